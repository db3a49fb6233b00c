/*
 * Empty class implementing MessageDialogStyle, with no state or methods.
 */
package torn.gui.customize;

public class DefaultMessageDialogStyle implements MessageDialogStyle
{
}
