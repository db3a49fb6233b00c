/*
 * Checks, against the object from UI.getPreferences, that the preset entries are present and that
 * the created buttons, check boxes and labels take their text, mnemonic, icon and style from keys.
 * Each test stores its own texts under distinct test.* keys.
 */
package torn.prefs.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.junit.Test;

import torn.gui.customize.UIPreferences;

public class UITest
{
    /**
     * Static, so all tests share one object, and the keys they set stay in it; they must not
     * collide.
     */
    private static final UIPreferences preferences = UI.getPreferences();

    @Test
    public void preferencesHoldBundleIconsButtonBarAndStyle()
    {
        assertEquals("OK", preferences.getText("button.ok"));
        assertEquals("&Apply", preferences.getText("button.apply"));
        String[] icons = { "icon.ok", "icon.cancel", "icon.apply" };
        for (int i = 0; i < icons.length; i++)
            assertEquals(16, preferences.getIcon(icons[i]).getIconWidth());
        assertEquals("NORTH", preferences.getText("buttonBar.placement"));
        assertEquals("CENTER", preferences.getText("buttonBar.align"));
        assertNotNull(preferences.getComponentStyle("style.button"));
    }

    @Test
    public void buttonTakesMnemonicIconAndStyle()
    {
        // "Go go" is narrower than 80, and 'g' first stands at 0: index 3 comes from UI's
        // setDisplayedMnemonicIndex alone.
        preferences.setText("test.button", "Go &go");
        JButton button = UI.createButton("test.button", "icon.apply", "style.button");

        assertEquals("Go go", button.getText());
        // getMnemonic gives a key code, the upper-case letter, so 'G' (71) is expected even though
        // the marked letter is 'g'.
        assertEquals('G', button.getMnemonic());
        assertEquals(3, button.getDisplayedMnemonicIndex());
        assertSame(preferences.getIcon("icon.apply"), button.getIcon());
        assertEquals(new Insets(4, 10, 4, 10), button.getMargin());
        assertEquals(SwingConstants.CENTER, button.getHorizontalTextPosition());
        assertEquals(SwingConstants.BOTTOM, button.getVerticalTextPosition());
        assertFalse(button.isRequestFocusEnabled());
        assertTrue(button.getPreferredSize().width >= 80);
        // Equal minimum, preferred and maximum sizes keep a layout from stretching or squeezing
        // the button.
        assertEquals(button.getPreferredSize(), button.getMinimumSize());
        assertEquals(button.getPreferredSize(), button.getMaximumSize());
    }

    @Test
    public void buttonWithoutMnemonicIconOrStyle()
    {
        preferences.setText("test.plain", "Plain");
        // A trailing '&' marks no letter, so it must stay in the text and give no mnemonic (0).
        preferences.setText("test.trailing", "Plain&");
        // icon.none has no entry and null names no key, so neither button may have an icon; with
        // no style key, focus stays at the default.
        JButton plain = UI.createButton("test.plain", "icon.none");
        JButton trailing = UI.createButton("test.trailing", null);

        assertEquals("Plain", plain.getText());
        assertEquals("Plain&", trailing.getText());
        assertEquals(0, plain.getMnemonic());
        assertEquals(0, trailing.getMnemonic());
        assertNull(plain.getIcon());
        assertTrue(plain.isRequestFocusEnabled());
    }

    @Test
    public void checkBoxTakesMnemonic()
    {
        preferences.setText("test.checkBox", "Cancel &all");
        JCheckBox checkBox = UI.createCheckBox("test.checkBox");

        assertEquals("Cancel all", checkBox.getText());
        assertEquals('A', checkBox.getMnemonic());
        // In "Cancel all" the first 'a' is at 1; 7 is the marked one, right after "Cancel ".
        assertEquals(7, checkBox.getDisplayedMnemonicIndex());
    }

    @Test
    public void labelTakesComponentAndMnemonic()
    {
        preferences.setText("test.label", "Top &path");
        JTextField field = new JTextField();
        JLabel label = UI.createLabelFor(field, "test.label");

        assertSame(field, label.getLabelFor());
        assertEquals("Top path", label.getText());
        assertEquals('P', label.getDisplayedMnemonic());
        // Index 4 is the second 'p' in "Top path"; the first one, at 2, is unmarked.
        assertEquals(4, label.getDisplayedMnemonicIndex());
    }

    @Test
    public void styleAppliesOnlyByKnownIdAndOnlyToButtons()
    {
        JButton button = new JButton();
        // A null id and an id with no stored style must leave the button unchanged;
        // requestFocusEnabled, which is false after style.button in the earlier test, shows
        // whether anything ran.
        UI.maybeApplyStyle(button, null);
        UI.maybeApplyStyle(button, "style.none");
        assertTrue(button.isRequestFocusEnabled());

        try
        {
            // Applying the stored button style to a JLabel is expected to end in
            // ClassCastException.
            UI.maybeApplyStyle(new JLabel(), "style.button");
            fail();
        }
        catch (ClassCastException expected)
        {
        }
    }
}
