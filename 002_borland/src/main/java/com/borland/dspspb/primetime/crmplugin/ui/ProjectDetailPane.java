/*
 * Shows, read-only, the description-sharing, description-mapping and security settings of the
 * project node selected in the owning DetailSheet. The constructor runs buildUI once to lay out
 * two check boxes and a pair of radio buttons; refresh then disables them and copies the values
 * from the Project. A selection that is not a ProjectNode, or a node without a project, leaves the
 * controls with their previous values.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.ProjectNode;
import com.caltalix.caliber.Project;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Shows the settings of the project selected in the owning DetailSheet: description sharing and
 * mapping, and whether security is enforced.
 */
public class ProjectDetailPane extends AbstractDetailPane {

    /**
     * The sheet whose getSelected value refresh reads.
     */
    private DetailSheet sheet;

    JCheckBox sharedCheck;

    JCheckBox mappedCheck;

    JRadioButton enforceRadio;

    JRadioButton disableRadio;

    ProjectDetailPane(DetailSheet sheet) {
        super();
        this.sheet = sheet;
        buildUI();
    }

    void buildUI() {
        JPanel contentPanel = new JPanel(new GridBagLayout());
        contentPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

        sharedCheck = new JCheckBox(Res._ProjectDetailPane_shared_label);
        mappedCheck = new JCheckBox(Res._ProjectDetailPane_maped_label);
        JPanel sharedPanel = new JPanel(new GridLayout(2, 1));
        sharedPanel.setBorder(BorderFactory.createTitledBorder(Res._ProjectDetailPane_shared_title));
        sharedPanel.add(sharedCheck);
        sharedPanel.add(mappedCheck);

        enforceRadio = new JRadioButton(Res._ProjectDetailPane_enforce_label);
        disableRadio = new JRadioButton(Res._ProjectDetailPane_disable_label);
        // The group makes enforce and disable exclusive; refresh selects exactly one of them from
        // isSecurityDisabled.
        ButtonGroup securityGroup = new ButtonGroup();
        securityGroup.add(enforceRadio);
        securityGroup.add(disableRadio);
        JPanel securityPanel = new JPanel(new GridLayout(1, 2));
        securityPanel.setBorder(BorderFactory.createTitledBorder(Res._ProjectDetailPane_security_title));
        securityPanel.add(enforceRadio);
        securityPanel.add(disableRadio);

        // One column: the sharing panel in row 0, the security panel in row 1, the filler in row
        // 2.
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new java.awt.Insets(3, 3, 3, 3);
        contentPanel.add(sharedPanel, c);
        c.gridy++;
        contentPanel.add(securityPanel, c);
        // The filler keeps the panels at the top left.
        c.gridy++;
        // Only the filler has weight, so it takes all extra width and height while the two panels
        // keep their preferred height.
        c.weightx = 10;
        c.weighty = 10;
        c.fill = GridBagConstraints.BOTH;
        contentPanel.add(new JPanel(new BorderLayout()), c);

        // The content goes into the viewport inherited from AbstractDetailPane.
        getViewport().add(contentPanel);
    }

    /**
     * Project settings are shown only; they are changed in the requirements server's own tools.
     */
    public void setReadonly(boolean readonly) {
        // Disabled controls can still be given values by refresh through setSelected.
        sharedCheck.setEnabled(!readonly);
        mappedCheck.setEnabled(!readonly);
        enforceRadio.setEnabled(!readonly);
        disableRadio.setEnabled(!readonly);
    }

    public void refresh() {
        // Every refresh disables the controls again, whatever setReadonly was given before.
        setReadonly(true);
        Object selected = sheet.getSelected();
        if (selected instanceof ProjectNode) {
            Project project = ((ProjectNode) selected).getProject();
            if (project != null) {
                sharedCheck.setSelected(project.isAllowsDescriptionSharing());
                mappedCheck.setSelected(project.isAllowsDescriptionMapping());
                // Enforce is the inverse of isSecurityDisabled, so a project with security
                // disabled selects only the disable button.
                enforceRadio.setSelected(!project.isSecurityDisabled());
                disableRadio.setSelected(project.isSecurityDisabled());
            }
        }
    }
}
