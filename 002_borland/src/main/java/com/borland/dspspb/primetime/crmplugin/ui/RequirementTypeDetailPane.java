/*
 * Detail pane that shows and edits the name and tag of the requirement type selected in the owning
 * DetailSheet. refresh reads the sheet's selection, copies its name and tag into the two text
 * fields and locks them, so editing needs a later setReadonly(false). Each document change in
 * either field first sends a synchronous "willbechanged" event for the requirement type and then
 * writes the field's full text to it, with any exception shown as an error message.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.dspspb.primetime.crmplugin.event.CaliberObjectChangeEvent;
import com.borland.dspspb.primetime.crmplugin.event.EventManager;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementTypeNode;
import com.caltalix.caliber.RequirementType;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;

public class RequirementTypeDetailPane extends AbstractDetailPane {

    private JPanel contentPanel;

    JTextField nameField;

    JTextField tagField;

    private DetailSheet sheet;

    /**
     * Node last read from the sheet by refresh; the field listeners write to its requirement type.
     */
    RequirementTypeNode selectedNode;

    /**
     * Builds the UI at construction, so the fields exist before any refresh or setReadonly call.
     */
    RequirementTypeDetailPane(DetailSheet sheet) {
        super();
        this.sheet = sheet;
        buildUI();
    }

    void buildUI() {
        contentPanel = new JPanel(new GridBagLayout());

        contentPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        // Row 0 with no weight and no fill keeps the name and tag panels at preferred size in the
        // top-left corner.
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        nameField = new JTextField(30);

        // Two rows of one column stack the label above its field.
        JPanel namePanel = new JPanel(new GridLayout(2, 1));
        JLabel AClassName_label = new JLabel(
                Res._RequirementTypeDetailPane_type_label);
        AClassName_label.setLabelFor(nameField);
        namePanel.add(AClassName_label);
        namePanel.add(nameField);
        contentPanel.add(namePanel, gridBagConstraints);

        tagField = new JTextField(10);

        JPanel tagPanel = new JPanel(new GridLayout(2, 1));
        AClassName_label = new JLabel(Res._RequirementTypeDetailPane_tag_label);
        AClassName_label.setLabelFor(tagField);
        tagPanel.add(AClassName_label);
        tagPanel.add(tagField);
        // Advancing only gridx puts the tag panel to the right of the name panel in the same row.
        gridBagConstraints.gridx++;
        contentPanel.add(tagPanel, gridBagConstraints);

        JPanel fillerPanel = new JPanel(new BorderLayout());
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        // The filler spans both columns of row 1 and takes all extra space, so resizing grows it
        // instead of the fields.
        gridBagConstraints.weightx = 10;
        gridBagConstraints.weighty = 10;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;

        contentPanel.add(fillerPanel, gridBagConstraints);

        // listeners
        nameField.getDocument().addDocumentListener(sheet.new DocumentListenerHelper() {

            protected void updated(DocumentEvent e) {
                try {
                    // The change event goes out before setName, so listeners see the type in its
                    // old state; if the event throws, the name is not changed.
                    EventManager
                            .syncEvent(new CaliberObjectChangeEvent("willbechanged", selectedNode
                                    .getRequirementType()));
                    selectedNode.getRequirementType().setName(nameField.getText());
                } catch (Exception ex) {
                    FramingManager.getInstance().showError(ex.getMessage());
                }
            }
        });

        tagField.getDocument().addDocumentListener(sheet.new DocumentListenerHelper() {

            protected void updated(DocumentEvent e) {
                // This is the same notify-then-set order as the name field. Errors from either
                // step are shown to the user.
                try {
                    EventManager
                            .syncEvent(new CaliberObjectChangeEvent("willbechanged", selectedNode
                                    .getRequirementType()));
                    selectedNode.getRequirementType().setTag(tagField.getText());
                } catch (Exception ex) {
                    FramingManager.getInstance().showError(ex.getMessage());
                }
            }
        });

        getViewport().add(contentPanel);
    }

    public void setReadonly(boolean readonly) {
        nameField.setEditable(!readonly);
        tagField.setEditable(!readonly);
    }

    /**
     * Read-only is set before the fields are filled. The sheet's selection is cast to
     * RequirementTypeNode; when it is null the fields keep their last text.
     */
    public void refresh() {
        setReadonly(true);
        selectedNode = (RequirementTypeNode) sheet.getSelected();
        if (selectedNode != null) {
            RequirementType rt = selectedNode.getRequirementType();
            showName(rt);
            showTag(rt);
        }
    }

    private void showTag(RequirementType rt) {
        tagField.setText(rt.getTag());
    }

    private void showName(RequirementType rt) {
        nameField.setText(rt.getName());
    }
}
