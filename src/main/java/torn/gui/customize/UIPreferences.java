/*
 * Keeps texts, icons and component styles in one map, and each getter casts the stored value back
 * to its own kind.
 */
package torn.gui.customize;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

import torn.gui.ComponentStyle;

/**
 * Holds the texts, icons and component styles of a GUI configuration under their keys. A key that
 * was never set gives null.
 */
public class UIPreferences
{
    /**
     * One key holds one value across all three kinds: setIcon under a text's key replaces the
     * text, and getText on that key then throws ClassCastException.
     */
    protected final Map resources = new HashMap();

    public String getText(String key)
    {
        return (String)resources.get(key);
    }

    public void setText(String key, String text)
    {
        resources.put(key, text);
    }

    public Icon getIcon(String key)
    {
        return (Icon)resources.get(key);
    }

    public void setIcon(String key, Icon icon)
    {
        resources.put(key, icon);
    }

    public ComponentStyle getComponentStyle(String key)
    {
        return (ComponentStyle)resources.get(key);
    }

    public void setComponentStyle(String key, ComponentStyle style)
    {
        resources.put(key, style);
    }
}
