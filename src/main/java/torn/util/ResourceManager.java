/*
 * Keeps one JVM-wide list of icon pools and answers a lookup from the first pool that has the
 * name.
 */
package torn.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

public class ResourceManager
{
    /**
     * Static, so every caller shares it; a pool added earlier shadows later ones for the same
     * name.
     */
    private static final List pools = new ArrayList();

    public static void addResourcePool(SimpleImageResourcePool pool)
    {
        pools.add(pool);
    }

    /** Asks the pools in the order they were added; null when none has the icon. */
    public static Icon getIcon(String name)
    {
        for (Iterator i = pools.iterator(); i.hasNext();)
        {
            Icon icon = ((SimpleImageResourcePool)i.next()).getIcon(name);
            if (icon != null)
                return icon;
        }
        return null;
    }
}
