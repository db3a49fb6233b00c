/*
 * Declares an empty interface with no methods for implementers to supply.
 */
package torn.gui.customize;

public interface MessageDialogStyle
{
}
