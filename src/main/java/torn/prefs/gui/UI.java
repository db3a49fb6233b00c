/*
 * Builds one shared preferences table for this package's dialogs in static initializers and hands
 * it out through getPreferences. The table is filled from the text bundle, then given icons,
 * button-bar settings and a button style. Factory methods turn a text resource into a check box,
 * label or button, and an ampersand in that text marks the mnemonic. Buttons may also get an icon
 * and a named style. A replaceable message dialog style is held alongside.
 */
package torn.prefs.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import torn.dynamic.Dynamic;
import torn.gui.ComponentStyle;
import torn.gui.customize.DefaultMessageDialogStyle;
import torn.gui.customize.MessageDialogStyle;
import torn.gui.customize.UIPreferences;
import torn.util.ResourceManager;
import torn.util.SimpleImageResourcePool;

/**
 * This class is responsible for providing a GUI configuration of this package.
 */
public class UI {
    /**
     * Static initializers run in source order, so this pool is registered before the next block's
     * getIcon calls need it.
     */
    static
    {
        ResourceManager.addResourcePool(
            new SimpleImageResourcePool(
                UI.class.getClassLoader(),
                "torn/prefs/gui/images")
        );
    }

    static final class Preferences extends UIPreferences
    {
        public void loadFromResourceBundle(ResourceBundle bundle)
        {
            // Copies every key of the bundle, including keys inherited from parent bundles, into
            // the inherited resources map as text.
            Enumeration keys = bundle.getKeys();
            while (keys.hasMoreElements())
            {
                String  key = (String)keys.nextElement();
                resources.put(key, bundle.getString(key));
            }
        }
    }

    private static final Preferences preferences;

    static
    {
        preferences = new Preferences();
        ResourceBundle bundle = ResourceBundle.getBundle(
            "torn/prefs/gui/text/text");

        preferences.loadFromResourceBundle(bundle);

        preferences.setIcon(
            "icon.ok",
            ResourceManager.getIcon("prefs/ok.gif"));
        preferences.setIcon(
            "icon.cancel",
            ResourceManager.getIcon("prefs/cancel.gif"));
        preferences.setIcon(
            "icon.apply",
            ResourceManager.getIcon("prefs/apply.gif"));

        // Default placement and alignment for the button bar, stored as plain text under these
        // keys.
        preferences.setText("buttonBar.placement", "NORTH");
        preferences.setText("buttonBar.align", "CENTER");

        preferences.setComponentStyle(
            "style.button",
            new ComponentStyle()
            {
                final Insets margin = new Insets(4, 10, 4, 10);

                // Assumes the component is a JButton, so applying this style to any other type
                // fails at the cast. It places the text centred below the icon and keeps mouse
                // clicks from taking focus.
                public void setupComponent(Component c)
                {
                    JButton b = (JButton)c;

                    b.setHorizontalTextPosition(SwingConstants.CENTER);
                    b.setVerticalTextPosition(SwingConstants.BOTTOM);

                    b.setRequestFocusEnabled(false);
                    b.setMargin(margin);
                }
            }
        );
    }

    public static UIPreferences getPreferences()
    {
        return preferences;
    }

    /**
     * Starts as a DefaultMessageDialogStyle, and setMessageDialogStyle replaces it for all later
     * callers.
     */
    private static MessageDialogStyle messageDialogStyle =
        new DefaultMessageDialogStyle();

    public static MessageDialogStyle getMessageDialogStyle()
    {
        return messageDialogStyle;
    }

    public static void setMessageDialogStyle(MessageDialogStyle style)
    {
        messageDialogStyle = style;
    }

    /**
     * Caches the version check, where null means it has not been computed yet.
     */
    private static Boolean merlin;

    /** Tells whether the running Java is 1.4 or newer. */
    static boolean isMerlinFunctionality()
    {
        if (merlin == null)
        {
            String javaVersion =
                System.getProperty("java.specification.version");
            // Any version not starting with "1." counts as newer, so "11" gives true. Otherwise
            // the digit after "1." decides, so "1.8" gives true and "1.3" gives false.
            merlin = (!javaVersion.startsWith("1.")
                      || javaVersion.charAt(2) >= '4');
        }
        return merlin;
    }

    private static void setDisplayedMnemonicIndex(Component c, int index)
    {
        // On older runtimes the displayed mnemonic index is simply not set.
        if (isMerlinFunctionality())
            Dynamic.invoke(
                c,
                "setDisplayedMnemonicIndex",
                new Object[] { new Integer(index) });
    }

    static JCheckBox createCheckBox(String textResourceID)
    {
        JCheckBox checkBox = new JCheckBox();

        String text = preferences.getText(textResourceID);
        // Only the first ampersand counts as a marker. It is removed and the character now at that
        // index becomes the mnemonic, so "&Save" shows "Save" with mnemonic 'S' at index 0. A
        // trailing ampersand, or none at all, leaves the text unchanged with no mnemonic.
        int ampIndex = text.indexOf('&');
        if (ampIndex >= 0 && ampIndex < text.length() - 1)
        {
            text =
                text.substring(0, ampIndex) + text.substring(ampIndex + 1);
            checkBox.setText(text);
            checkBox.setMnemonic(text.charAt(ampIndex));
            setDisplayedMnemonicIndex(checkBox, ampIndex);
        }
        else
        {
            checkBox.setText(text);
        }

        return checkBox;
    }

    static JLabel createLabelFor(Component labeledComponent,
                                 String textResourceID)
    {
        JLabel label = new JLabel();

        label.setLabelFor(labeledComponent);

        String text = preferences.getText(textResourceID);
        int ampIndex = text.indexOf('&');
        if (ampIndex >= 0 && ampIndex < text.length() - 1)
        {
            text =
                text.substring(0, ampIndex) + text.substring(ampIndex + 1);
            label.setText(text);
            // Pressing a label's mnemonic moves focus to the component set by setLabelFor above.
            label.setDisplayedMnemonic(text.charAt(ampIndex));
            setDisplayedMnemonicIndex(label, ampIndex);
        }
        else
        {
            label.setText(text);
        }

        return label;
    }

    static JButton createButton(String textResourceID, String iconResourceID)
    {
        // Passes no style id, so the button gets no ComponentStyle.
        return createButton(textResourceID, iconResourceID, null);
    }

    static final class RigidButton extends JButton
    {
        public Dimension getPreferredSize()
        {
            Dimension size = super.getPreferredSize();
            // Widens the button to at least 80 pixels, so a 60-wide button reports 80 while a
            // 95-wide one keeps 95. The height is untouched.
            return new Dimension(Math.max(size.width, 80), size.height);
        }

        public Dimension getMinimumSize()
        {
            // Minimum and maximum both equal the preferred size, so layout managers that honour
            // them never stretch or shrink the button.
            return getPreferredSize();
        }

        public Dimension getMaximumSize()
        {
            return getPreferredSize();
        }
    }

    static void maybeApplyStyle(Component c, String styleResourceID)
    {
        ComponentStyle style;

        // A null id, or an id with no registered style, leaves the component unchanged. The
        // assignment inside the condition avoids a second lookup.
        if (styleResourceID != null
            && (style = preferences.getComponentStyle(styleResourceID)) != null)
            style.setupComponent(c);
    }

    static JButton createButton(String textResourceID, String iconResourceID,
                                String styleResourceID)
    {
        JButton button = new RigidButton();

        String text = preferences.getText(textResourceID);
        int ampIndex = text.indexOf('&');
        if (ampIndex >= 0 && ampIndex < text.length() - 1)
        {
            text =
                text.substring(0, ampIndex) + text.substring(ampIndex + 1);
            button.setText(text);
            button.setMnemonic(text.charAt(ampIndex));
            setDisplayedMnemonicIndex(button, ampIndex);
        }
        else
        {
            button.setText(text);
        }

        Icon icon;
        // A null icon id, or one with no registered icon, leaves the button text-only.
        if (iconResourceID != null
            && (icon = preferences.getIcon(iconResourceID)) != null)
        {
            button.setIcon(icon);
        }

        // The style is applied after the text and icon, so it sees the finished button and its
        // settings win where they overlap.
        maybeApplyStyle(button, styleResourceID);

        return button;
    }
}
