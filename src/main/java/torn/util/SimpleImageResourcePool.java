/*
 * Loads icons by name from a class loader's resources under a fixed folder prefix; ResourceManager
 * asks such pools in turn.
 */
package torn.util;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Gives the icon for a name from the image resource <code>path + "/" + name</code> of a class
 * loader, or null when there is no such resource.
 */
public class SimpleImageResourcePool
{
    private final ClassLoader loader;
    private final String path;

    public SimpleImageResourcePool(ClassLoader loader, String path)
    {
        this.loader = loader;
        this.path = path;
    }

    public Icon getIcon(String name)
    {
        // With path "icons" and name "ok.png", the resource requested is "icons/ok.png".
        URL url = loader.getResource(path + "/" + name);
        return url == null ? null : new ImageIcon(url);
    }
}
