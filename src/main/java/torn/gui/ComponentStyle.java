/*
 * Declares one callback that receives an AWT component to set up.
 */
package torn.gui;

import java.awt.Component;

public interface ComponentStyle
{
    void setupComponent(Component c);
}
