/*
 * Builds a demo window from the shared UIPreferences. Two form texts are stored first, and then
 * the form and three buttons are made from keys. The button bar's alignment and placement are read
 * as texts that name layout constants, which are looked up by reflection.
 */
package torn.prefs.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

import torn.gui.customize.UIPreferences;

/** Opens a window made with the package's GUI configuration. */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        UIPreferences preferences = UI.getPreferences();
        // Stored before the components below are created from these keys.
        preferences.setText("example.name", "&Name:");
        preferences.setText("example.remember", "&Remember me");

        JTextField field = new JTextField(15);
        JPanel form = new JPanel();
        form.add(UI.createLabelFor(field, "example.name"));
        form.add(field);
        form.add(UI.createCheckBox("example.remember"));

        // "CENTER" names FlowLayout.CENTER, "NORTH" names BorderLayout.NORTH.
        JPanel buttonBar = new JPanel(new FlowLayout(FlowLayout.class
            .getField(preferences.getText("buttonBar.align")).getInt(null)));
        buttonBar.add(UI.createButton("button.ok", "icon.ok", "style.button"));
        buttonBar.add(UI.createButton("button.cancel", "icon.cancel", "style.button"));
        buttonBar.add(UI.createButton("button.apply", "icon.apply", "style.button"));

        JFrame frame = new JFrame("torn.prefs.gui");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(form, BorderLayout.CENTER);
        // BorderLayout's constants are Strings, so get is used rather than getInt; an unset key
        // makes getField throw NullPointerException and an unknown name gives
        // NoSuchFieldException, and both leave main.
        frame.add(buttonBar, BorderLayout.class
            .getField(preferences.getText("buttonBar.placement")).get(null));
        frame.pack();
        frame.setVisible(true);
    }
}
