package com.borland.dspspb.primetime.crmplugin.view;

import com.borland.dspspb.primetime.crmplugin.error.ErrorHandler;
import com.caltalix.caliber.CustomTab;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.attribute.Attribute;
import com.caltalix.caliber.attribute.AttributeValue;
import com.caltalix.caliber.attribute.UDABooleanValue;
import com.caltalix.caliber.attribute.UDADateValue;
import com.caltalix.caliber.attribute.UDAFloatValue;
import com.caltalix.caliber.attribute.UDAIntegerValue;
import com.caltalix.caliber.attribute.UDAListValue;
import com.caltalix.caliber.attribute.UDATextValue;
import com.caltalix.caliber.server.RemoteServerException;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * This class displays all of the attributes on a requirement, grouped by the custom tabs of its type.
 */
public class AttributesPanel extends JScrollPane {
    private JPanel contentPanel = new JPanel(new GridBagLayout());

    public AttributesPanel() {
        setViewportView(contentPanel);
    }

    /**
     * Clears the panel and adds one titled panel per custom tab of the requirement's type. A null
     * requirement only clears it.
     */
    public void showAttributes(Requirement obj) {
        contentPanel.removeAll();
        if (obj == null) {
            // updateUI is still called so the removed components disappear when nothing is added
            // back.
            updateUI();
            return;
        }

        // Customize the appearance of the frame for vertical growth
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(3, 3, 3, 3);

        int y = 0;
        try {
            // This gets all of the custom tabs needed for this type.
            CustomTab[] customTabs = obj.getRequirementType().getCustomTabs();

            // These are the attributes in use on this requirement.
            AttributeValue[] values = obj.getAttributeValues();
            // y only advances for tabs actually added, so a tab whose panel is null leaves no gap
            // in the rows. Tabs keep the order the type returns them in.
            for (int i = 0; i < customTabs.length; i++) {

                JPanel tabPanel = createTabPanel(customTabs[i], values);
                if (tabPanel != null) {
                    gbc.gridy = y++;
                    contentPanel.add(tabPanel, gbc);
                }
            }
        }
        catch (RemoteServerException e) {
            ErrorHandler.handleError(obj, e);
        }

        // Add filler to the bottom of the layout to take up extra vertical space
        gbc.gridy = y;
        // This filler takes all spare height, so the tab panels stay at the top. It is added even
        // when reading the tabs failed with a server error.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        JLabel fillerLabel = new JLabel();
        contentPanel.add(fillerLabel, gbc);

        updateUI();
    }


    /**
     * For a given tab provide a panel showing all of the attributes in that tab.
     */
    private JPanel createTabPanel(CustomTab customTab, AttributeValue[] values) {
        // Returns null if anything throws while building, and the caller then drops the tab. Only
        // values whose attribute name is in this tab get a row.
        JPanel tabPanel = new JPanel(new GridBagLayout());

        try {
            // These are all of the attributes related to this tab.
            Attribute[] attributes = customTab.getAttributes();

            // Take a shortcut to find out if the object value is in the tab.
            Vector tabAttributeNames = new Vector();
            for (int i = 0; i < attributes.length; i++) {
                tabAttributeNames.add(attributes[i].getName());
            }

            // Customize the appearance of the tab frames to work in a panel
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints.weighty = 0.0D;
            gridBagConstraints.gridheight = 1;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);

            // Create all of the labels and values for the requirement
            int y = 0;
            // Rows follow the order of the requirement's values, not the tab's attribute list. A
            // tab attribute with no value on the requirement gets no row.
            for (int i = 0; i < values.length; i++) {
                // A server error while reading one value skips only that attribute.
                try {
                    AttributeValue av = values[i];
                    String name = av.getAttribute().getName();
                    if (!tabAttributeNames.contains(name))
                        continue;
                    // Label and value share one row. The label column has weight 0, so the value
                    // column takes the extra width.
                    gridBagConstraints.gridy = y++;
                    // This is the label
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.weightx = 0.0;
                    gridBagConstraints.fill = GridBagConstraints.NONE;
                    JLabel label = new JLabel(name);

                    tabPanel.add(label, gridBagConstraints);

                    // Create the component for the value.
                    gridBagConstraints.gridx = 1;
                    gridBagConstraints.weightx = 1.0;
                    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

                    JComponent comp = createValueComponent(av);
                    tabPanel.add(comp, gridBagConstraints);
                }
                catch (RemoteServerException e) {
                }
            }

            // Add filler to expand vertically
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = y;
            // The filler spans both columns and absorbs the spare height, so the rows stay at the
            // top of the tab.
            gridBagConstraints.gridwidth = 2;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            gridBagConstraints.fill = GridBagConstraints.BOTH;

            JLabel fillerLabel = new JLabel();
            tabPanel.add(fillerLabel, gridBagConstraints);

        } catch (Exception e) {
            return null;
        }

        // Always put the tab name in the border title
        String statusName = " " + customTab.getName() + " ";
        // The name is padded with one space on each side, e.g. "General" becomes " General ".
        tabPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), statusName));
        return tabPanel;
    }


    /**
     * Creates a component appropriate for the value type.
     */
    private JComponent createValueComponent(AttributeValue av) {
        // Booleans show as a disabled checkbox, so they cannot be edited here. All other types
        // show as text.
        if (av instanceof UDABooleanValue) {
            JCheckBox valComp = new JCheckBox("", ((UDABooleanValue) av).getValue());
            valComp.setEnabled(false);
            valComp.setBorderPaintedFlat(true);
            return valComp;
        }
        else if (av instanceof UDADateValue) {
            return new JLabel(((UDADateValue) av).getValue().toString());
        }
        else if (av instanceof UDAFloatValue) {
            return new JLabel(Float.toString(((UDAFloatValue) av).getValue()));
        }
        else if (av instanceof UDAIntegerValue) {
            return new JLabel(Integer.toString(((UDAIntegerValue) av).getValue()));
        }
        else if (av instanceof UDAListValue) {
            // No selection shows the None text and one selection shows that value. Several are
            // joined with ", ", so A, B and C give "A, B, C".
            Object[] vals = ((UDAListValue) av).getSelectedObjects();
            if (vals == null || vals.length == 0) {
                return new JLabel(Res._AttributesPanel_None_text);
            }
            else if (vals.length == 1) {
                return new JLabel(((UDAListValue) av).getSelectedValue().toString());
            }
            else {
                // Need to turn the values into one nice string
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < vals.length; i++) {
                    sb.append(String.valueOf(vals[i]));
                    if (i != vals.length - 1)
                        sb.append(", ");
                }

                return new JLabel(sb.toString());
            }
        }
        else if (av instanceof UDATextValue) {
            return new JLabel(((UDATextValue) av).getValue());
        }
        else {
            // Any other value type shows the unknown-type text instead of failing.
            return new JLabel(Res._AttributesPanel_UnknownType_text);
        }
    }
}
