/*
 * Edits the automatic key generation settings of an entity descriptor through widgets bound by
 * property key to AutomaticKeyGenerationWrapper. The constructor builds the layout in jbInit: a
 * checkbox that turns generation on, above an edged panel of label and widget rows. Changes to the
 * checkbox or the generator type combo call updateControls, which recomputes each control's
 * enabled state from the form's read-only flag, the checkbox and the chosen type. It also hides
 * the select-first row when WebLogicHelper.isSupportedVersion accepts the target for "9.0.0".
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb.view;

import com.borland.jbuilder.enterprise.module.ModuleNode;
import com.borland.jbuilder.server.weblogic.WebLogic8xServerUtils;
import com.borland.jbuilder.server.weblogic.descriptor.common.WebLogicHelper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.AutomaticKeyGenerationWrapper;
import com.borland.primetime.help.HelpTopic;
import com.borland.primetime.ui.EdgeBorder;
import com.borland.primetime.ui.Util;
import com.borland.primetime.util.logging.IdeLog;
import com.borland.primetime.xmt.view.form.XmtAbstractForm;
import com.borland.primetime.xmt.view.form.XmtFormContext;
import com.borland.primetime.xmt.view.form.XmtWidget;
import com.borland.primetime.xmt.view.form.impl.XmtStaticValueListResolver;
import com.borland.primetime.xmt.view.form.widget.JXmtCheckBox;
import com.borland.primetime.xmt.view.form.widget.JXmtComboBox;
import com.borland.primetime.xmt.view.form.widget.JXmtSpinner;
import com.borland.primetime.xmt.view.form.widget.JXmtTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class WeblogicAutomaticKeyGenerationForm extends XmtAbstractForm implements XmtWidget {

    private JLabel nameOracleSequenceLabel          = new JLabel();
    private JXmtTextField oracleSequenceField       = new JXmtTextField(this, AutomaticKeyGenerationWrapper.PROPERTY_KEY_NAME_ORACLE_SEQUENCE);

    private JLabel     tableNameLabel               = new JLabel();
    private JXmtTextField tableNameField            = new JXmtTextField(this, AutomaticKeyGenerationWrapper.PROPERTY_KEY_TABLE_NAME);

    private JLabel keyCacheSizeLabel                = new JLabel();
    /**
     * Stays null until buildControlPanel creates it; updateControls dereferences it, so it must
     * not run before jbInit has completed.
     */
    private JXmtSpinner keyCacheSizeSpinner         = null;

    private JLabel selectFirstSequenceLabel         = new JLabel();
    private JXmtComboBox selectFirstSequenceCombo   = new JXmtComboBox(this,
            AutomaticKeyGenerationWrapper.PROPERTY_KEY_SELECT_FIRST_SEQUENCE_KEY_BEFORE_UPDATE, new XmtStaticValueListResolver(
            WebLogicHelper.VALUES_BOOLEAN));

    private JLabel generatorTypeLabel               = new JLabel();
    /**
     * Field initializers run after the superclass constructor returns, so getFormContext() already
     * yields the context here and the type choices can depend on the descriptor node.
     */
    private JXmtComboBox generatorTypeCombo         = new JXmtComboBox(this,
            AutomaticKeyGenerationWrapper.PROPERTY_KEY_GENERATOR_TYPE, new XmtStaticValueListResolver(
            AutomaticKeyGenerationWrapper.getGeneratorTypeValues(getFormContext().getNode())));

    private JXmtCheckBox useGeneratorCheckBox   = new JXmtCheckBox(this,
            AutomaticKeyGenerationWrapper.PROPERTY_KEY_USE_GENERATOR, true);

    private final String generatorName = Res._generatorNameWeblogicAutomaticKeyGenerationForm;

    /**
     * Read at construction and read again on every updateControls call, so a changed target takes
     * effect on the next refresh.
     */
    private String targetVersion;

    public WeblogicAutomaticKeyGenerationForm(XmtFormContext xmtFormContext) throws IllegalArgumentException {
        super(xmtFormContext, true);
        targetVersion = WebLogicHelper.getTargetVersion(xmtFormContext.getNode());
        try {
            // Any exception from building the layout is only logged, so the form can be left
            // partly built without the caller knowing.
            jbInit();
        } catch (Exception e) {
            IdeLog.debugStackTrace(e);
        }
    }

    protected void jbInit() throws Exception {
        setLayout(new GridBagLayout());
        add(buildControlPanel(), new GridBagConstraints(0, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 6, 0, 6),
                    0,
                    0));
        JPanel fillPanel = new JPanel();
        // The filler row takes all extra height (weighty 1.0), which keeps the control panel
        // pinned to the top.
        add(fillPanel, new GridBagConstraints(0, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
                    0,
                    0));
    }

    /**
     * Rows are placed with gridy RELATIVE. Labels sit in column 0 with width 1, and widgets sit in
     * column 1 with gridwidth 0, which equals GridBagConstraints.REMAINDER and so ends each row.
     */
    private JPanel buildControlPanel() {
        JPanel mainPanel = new JPanel(new GridBagLayout());
        useGeneratorCheckBox.setText(Res._ExternallyDefinedSecurityRoleAssignementFormTitle);
        JPanel fieldsPanel = new JPanel(new GridBagLayout());
        fieldsPanel.setBorder(BorderFactory.createCompoundBorder(new EdgeBorder(15),
                BorderFactory.createEmptyBorder(6, 0, 0, 0)));
        generatorTypeLabel.setText(Res._GeneratorTypeWeblogicAutomaticKeyGenerationForm);
        generatorTypeLabel.setLabelFor(generatorTypeCombo);
        fieldsPanel.add(generatorTypeLabel, new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 0.0,
                    0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 0),
                    0,
                    0));
        fieldsPanel.add(generatorTypeCombo, new GridBagConstraints(1, GridBagConstraints.RELATIVE, 0, 1, 1.0,
                    0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 0, 0),
                    0,
                    0));
        // A new generator type changes which name fields apply, so the enabled states are
        // recomputed.
        generatorTypeCombo.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                updateControls();
            }
        });

        nameOracleSequenceLabel.setText(Res._NameOracleSequenceWeblogicAutomaticKeyGenerationForm);
        nameOracleSequenceLabel.setLabelFor(oracleSequenceField);
        fieldsPanel.add(nameOracleSequenceLabel, new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 0.0,
                0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
        fieldsPanel.add(oracleSequenceField, new GridBagConstraints(1, GridBagConstraints.RELATIVE, 0, 1, 1.0,
                0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 0, 0), 0, 0));

        tableNameLabel.setText(Res._TableNameWeblogicAutomaticKeyGenerationForm);
        tableNameLabel.setLabelFor(tableNameField);
        fieldsPanel.add(tableNameLabel, new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 0.0,
                0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
        fieldsPanel.add(tableNameField, new GridBagConstraints(1, GridBagConstraints.RELATIVE, 0, 1, 1.0,
                0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 0, 0), 0, 0));

        // The spinner is made here through WebLogic8xServerUtils and bound to the key cache size
        // property, which is why its field starts out null.
        keyCacheSizeSpinner = WebLogic8xServerUtils.createXmtSpinner(0, 0, -1, 1, this,
                AutomaticKeyGenerationWrapper.PROPERTY_KEY_KEY_CACHE_SIZE);
        keyCacheSizeLabel.setText(Res._KeyCacheSizeWeblogicAutomaticKeyGenerationForm);
        keyCacheSizeLabel.setLabelFor(keyCacheSizeSpinner);
        fieldsPanel.add(keyCacheSizeLabel, new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 0.0,
                0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
        fieldsPanel.add(keyCacheSizeSpinner, new GridBagConstraints(1, GridBagConstraints.RELATIVE, 0, 1, 1.0,
                0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 0, 0), 0, 0));

        selectFirstSequenceLabel.setText(Res._UseSelectFirstSequenceKeyBeforeUpdateWeblogicPersistenceFormTitle);
        selectFirstSequenceLabel.setLabelFor(selectFirstSequenceCombo);
        fieldsPanel.add(selectFirstSequenceLabel, new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 0.0,
                                0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(6, 0, 6, 0), 0, 0));
        // add it, but make invisible for version 9.x
        fieldsPanel.add(selectFirstSequenceCombo, new GridBagConstraints(1, GridBagConstraints.RELATIVE, 0, 1,
                0.0,
                0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(6, 6, 6, 0), 0, 0));

        mainPanel.add(useGeneratorCheckBox, new GridBagConstraints(0, GridBagConstraints.RELATIVE, 0, 1, 0.0,
                                     0.0,
                                     GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
        // Turning generation on or off changes the enabled state of most controls, so it triggers
        // the same refresh as the type combo.
        useGeneratorCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent itemEvent) {
                updateControls();
            }
        });
        // The field rows sit below the checkbox, inside the same titled panel.
        mainPanel.add(fieldsPanel, new GridBagConstraints(0, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0,
                                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
        mainPanel.setBorder(Util.createDefaultTitledBorder(Res._AutomaticKeyGenerationPanelBorderTitle));
        return mainPanel;
    }

    public String getDisplayName() {
        return Res._AutomaticKeyGenerationDisplayName;
    }

    public HelpTopic getHelpTopic() {
        return WebLogicHelper.getWebLogicHelpTopic((ModuleNode)getFormContext().getNode());
    }

    public void updateControls() {
        // The target version is re-read from the node and checked against "9.0.0"; the result
        // decides only whether the select-first row is visible, not whether it is enabled.
        targetVersion = WebLogicHelper.getTargetVersion(getFormContext().getNode());
        boolean is9xTarget = WebLogicHelper.isSupportedVersion(targetVersion, "9.0.0");

        // A read-only form disables every control, the checkbox included.
        boolean formEditable = getFormContext().getReadOnly() ? false : true;
        String type = (String)generatorTypeCombo.getSelectedItem();
        // No selection is treated as an empty type, which matches neither branch below and so
        // disables both name fields.
        if (type == null) {
            type = "";
        }

        boolean useGenerator = useGeneratorCheckBox.getModel().isSelected();

        // Three spellings of the sequence-table generator are accepted; only these enable the
        // select-first row and the table name.
        boolean useGeneratorTab = "SequenceTable".equals(type) ||
            "NAMED_SEQUENCE_TABLE".equals(type) ||
            "NamedSequenceTable".equals(type);

        selectFirstSequenceLabel.setEnabled(formEditable && useGeneratorTab);
        selectFirstSequenceCombo.setEnabled(formEditable && useGeneratorTab);

        selectFirstSequenceLabel.setVisible(!is9xTarget);
        selectFirstSequenceCombo.setVisible(!is9xTarget);

        // Sequence types enable the sequence name and disable the table name, and sequence-table
        // types do the reverse. For example, an editable form with the checkbox on and
        // "NamedSequenceTable" selected gets an enabled table name, a disabled sequence name and
        // an enabled select-first row, while "ORACLE" gets an enabled sequence name and a disabled
        // select-first row.
        if ("Sequence".equals(type) ||
            "ORACLE".equals(type) ||
            "Oracle".equals(type)) {
            oracleSequenceField.setEnabled(formEditable && useGenerator);
            tableNameField.setEnabled(false);
            nameOracleSequenceLabel.setEnabled(formEditable && useGenerator);
            tableNameLabel.setEnabled(false);
        } else if (useGeneratorTab) {
            oracleSequenceField.setEnabled(false);
            tableNameField.setEnabled(formEditable && useGenerator);
            nameOracleSequenceLabel.setEnabled(false);
            tableNameLabel.setEnabled(formEditable && useGenerator);
        } else {
            oracleSequenceField.setEnabled(false);
            tableNameField.setEnabled(false);
            nameOracleSequenceLabel.setEnabled(false);
            tableNameLabel.setEnabled(false);
        }
        // The cache size and the generator type follow the checkbox, but the checkbox follows only
        // editability, so on an editable form generation can be switched back on.
        keyCacheSizeSpinner.setEnabled(formEditable && useGenerator);
        generatorTypeCombo.setEnabled(formEditable && useGenerator);
        keyCacheSizeLabel.setEnabled(formEditable && useGenerator);
        generatorTypeLabel.setEnabled(formEditable && useGenerator);
        useGeneratorCheckBox.setEnabled(formEditable);
    }
}
