/*
 * Shows one Caliber requirement's name, tag, revision list, status, priority and owner in a Swing
 * form, and writes user edits straight back to the requirement. refresh(Requirement) fills the
 * fields with their listeners detached, so loading is not taken as an edit. It then enables
 * editing only if a lock is available and the per-field permission checks pass. Each listener
 * marks the sheet modified, announces the change, writes the value and appends " *" to its label.
 * If that fails, it calls refresh(), which reloads every field from the requirement on the event
 * thread. The requirement and both value lists are shared by the loaders and the listeners.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.dspspb.primetime.crmplugin.UpdateManager;
import com.borland.dspspb.primetime.crmplugin.error.ErrorHandler;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.management.Utils;
import com.caltalix.caliber.HistoryRevision;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.User;
import com.caltalix.caliber.UserManager;
import com.caltalix.caliber.attribute.UDAListValue;
import com.caltalix.caliber.security.CaliberSecurityException;
import com.caltalix.caliber.security.CaliberSecurityManager;
import com.caltalix.caliber.server.RemoteServerException;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;

public class RequirementDetailPane extends AbstractDetailPane
{
    private JPanel formPanel;
    JTextField nameField;
    private JTextField tagField;
    private JComboBox versionCombo;
    JComboBox statusCombo;
    JComboBox priorityCombo;
    JComboBox ownerCombo;
    /**
     * Filled by updateStatus. The status listener copies the combo's selected index into this
     * list, so combo positions must match list indices.
     */
    UDAListValue statusValues;
    /**
     * Filled by updatePriority. The combo holds only entries below getFirstHiddenIndex, so combo
     * index i still equals list index i.
     */
    UDAListValue priorityValues;
    DetailSheet sheet;
    Requirement requirement;
    private JLabel nameLabel;
    JLabel statusLabel;
    JLabel priorityLabel;
    JLabel ownerLabel;
    private static final String nameLabelText = Res._RequirementDetailPane_name_label;
    static final String statusLabelText   = Res._RequirementDetailPane_status_label;
    static final String priorityLabelText = Res._RequirementDetailPane_priority_label;
    static final String ownerLabelText    = Res._RequirementDetailPane_owner_label;
    /**
     * Kept in a field so updateName and the truncation runnable can detach it and attach it again.
     */
    DetailSheet.DocumentListenerHelper nameListener;
    private DetailSheet.ItemListenerHelper ownerListener;
    private DetailSheet.ItemListenerHelper statusListener;
    private ItemListener priorityListener;

    /**
     * The widgets and listeners are built at once; they stay empty until refresh(Requirement) is
     * called.
     */
    RequirementDetailPane(DetailSheet sheet)
    {
        this.sheet = sheet;
        buildLayout();
    }

    /**
     * Lays out a grid. Row 0 holds name, tag and version, row 1 holds status, priority and owner.
     * Each widget sits under its label in a 2x1 panel. Row 2 is a filler spanning four columns
     * with weight 10, which takes up spare space so the fields stay in the top-left corner.
     */
    void buildLayout()
    {
        formPanel = new JPanel(new GridBagLayout() );
        formPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridy = 0;
        gbc.gridx = 0;		
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(3, 3, 3, 3);

        nameField    = new JTextField(20);

        JPanel panel = new JPanel(new GridLayout(2,1));
        nameLabel    = new JLabel(nameLabelText);
        nameLabel.setLabelFor(nameField);

        panel.add(nameLabel);
        panel.add(nameField);
        formPanel.add(panel, gbc);

        this.tagField  = new JTextField(5);
        // The tag is derived in updateTag and cannot be typed.
        tagField.setEditable(false);
        panel = new JPanel(new GridLayout(2,1));
        JLabel label = new JLabel(Res._RequirementDetailPane_tag_label);
        label.setLabelFor(tagField);
        panel.add(label);
        panel.add(tagField);
        
        gbc.gridx ++;
        formPanel.add(panel, gbc);

        this.versionCombo = new JComboBox();
        // This combo only lists revisions and has no listener, so selecting in it would change
        // nothing.
        versionCombo.setEnabled(false);
        versionCombo.setEditable(false);        
        panel = new JPanel(new GridLayout(2,1));
        label = new JLabel(Res._RequirementDetailPane_version_label);
        label.setLabelFor(versionCombo);

        panel.add(label);
        panel.add(versionCombo);
        gbc.gridx ++;
        formPanel.add(panel, gbc);


        gbc.gridx = 0;
        gbc.gridy ++;
        // Row 1 fills horizontally, so the combos stretch to the column widths set by the row 0
        // panels.
        gbc.fill = GridBagConstraints.HORIZONTAL;

        statusCombo  = new JComboBox();
        panel = new JPanel(new GridLayout(2,1));
        statusLabel  = new JLabel(statusLabelText);
        statusLabel.setLabelFor(statusCombo);
        panel.add(statusLabel);
        panel.add(statusCombo);
        formPanel.add(panel, gbc);
            
        priorityCombo = new JComboBox();
        panel = new JPanel(new GridLayout(2,1));
        priorityLabel = new JLabel(priorityLabelText);
        priorityLabel.setLabelFor(priorityCombo);
        panel.add(priorityLabel);
        panel.add(priorityCombo);
        gbc.gridx ++;
        formPanel.add(panel, gbc);

        ownerCombo    = new JComboBox();
        panel = new JPanel(new GridLayout(2,1));
        ownerLabel   = new JLabel(ownerLabelText);
        ownerLabel.setLabelFor(ownerCombo);
        panel.add(ownerLabel);
        panel.add(ownerCombo);        
        gbc.gridx ++;
        formPanel.add(panel, gbc);

        // "filler" to stretch panel down
        
        JPanel filler = new JPanel(new BorderLayout());
        gbc.gridx = 0;
        gbc.gridy ++;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 10;
        gbc.weighty = 10;
        gbc.gridwidth = 4;
        gbc.fill = GridBagConstraints.BOTH;		
        formPanel.add(filler, gbc );

        getViewport().add(formPanel);

        // Runs on every document change. Names longer than 64 characters are cut, so a
        // 70-character paste keeps its first 64. The cut is deferred with invokeLater because
        // Swing forbids changing a document while it is notifying listeners. The listener is
        // detached during setText so the cut does not re-enter, and finally re-attaches it even if
        // applyName throws.
        nameListener = sheet.new DocumentListenerHelper() {
            protected void updated(DocumentEvent event) {
                sheet.setModified(true);
                sheet.announceChange(requirement);
                try {
                    final String text = nameField.getText();
                    if (64<text.length()) {
                        final String newTextStripped = text.substring(0, 64);
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                nameField.getDocument().removeDocumentListener(nameListener);
                                try {
                                    nameField.setText(newTextStripped);
                                    applyName(newTextStripped);
                                } finally {
                                    nameField.getDocument().addDocumentListener(nameListener);
                                }
                                nameField.repaint();
                                String message = Utils.format("The Name should be less than {0}", new Integer(64));
                                FramingManager.getInstance().showError(message);
                            }
                        });
                    } else {
                        applyName(text);
                    }
                } catch (final IllegalArgumentException iae) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            if (nameField.getText().length()==0) {
                                refresh();
                                FramingManager.getInstance().showError(iae.getMessage());
                            }
                        }
                    });                            
                } catch (IllegalStateException ise) {
                    refresh();
                }
            }
        };
        nameField.getDocument().addDocumentListener(nameListener);

        // The combo index is written directly as the list index. This holds because updateStatus
        // adds entries 0 to getVisibleSize()-1 in order. Any failure reloads the fields.
        statusListener = sheet.new ItemListenerHelper() {
            protected void updated( ItemEvent e )
            {
                sheet.setModified(true);
                try {
                    sheet.announceChange(requirement);
                    statusValues.setSelectedIndex(statusCombo.getSelectedIndex());
                    statusLabel.setText(statusLabelText + " *");
                } catch(Exception ex) {
                    refresh();
                }
            }
        };
        statusCombo.addItemListener(statusListener);

        // Works like the status listener. Combo index i maps to priorityValues.get(i) because
        // updatePriority adds the entries in list order.
        priorityListener = sheet.new ItemListenerHelper() {
            protected void updated( ItemEvent e ) {
                sheet.setModified(true);
                try {                    
                    sheet.announceChange(requirement);
                    priorityValues.setSelectedIndex(priorityCombo.getSelectedIndex());
                    priorityLabel.setText(priorityLabelText + " *");
                } catch(Exception ex) {
                    refresh();
                }
            }
        };
        priorityCombo.addItemListener(priorityListener);

        // The combo holds user ID strings, so the selected string is looked up through the
        // session's UserManager to get the User to assign. An IllegalArgumentException is shown to
        // the user before the reload; any other exception reloads without a message.
        ownerListener = sheet.new ItemListenerHelper() {
            @Override
            protected void updated(ItemEvent e) {
                sheet.setModified(true);
                try {
                    sheet.announceChange(requirement);
                    requirement.setOwner(((UserManager)requirement.
                            getSession().getManager(User.class)).
                            findByUserIDString(ownerCombo.getSelectedItem().toString()));
                    ownerLabel.setText(ownerLabelText + " *");
                } catch (IllegalArgumentException iae) {
                    FramingManager.getInstance().showError(iae.getMessage());
                    refresh();
                } catch (Exception ex) {
                	refresh();
                }
            }
        };
        ownerCombo.addItemListener(ownerListener);        
    }

    /**
     * setReadonly(true) comes first, so the fields stay locked if loading fails or req is null. A
     * null req leaves the old field contents in place but not editable. The name is loaded outside
     * the try, so it still shows when a later loader throws. The modified flag is cleared after
     * any non-null load, errors included.
     */
    public void refresh( Requirement req )
    {
        setReadonly(true);
        this.requirement = req;
        if ( req!=null ) {
            updateName(req);    
            try {
                updateTag(req);  
                updateVersion(req);  
                updateStatus(req);  
                updatePriority(req);   
                updateOwner(req);     
                // Must come before checkFieldPermissions, because setReadonly(false) would
                // re-enable fields that the permission checks disable.
                setReadonly(!UpdateManager.isLockAvailable(requirement));

                checkFieldPermissions();
            } catch(Exception ex) {
            	ErrorHandler.handleError(requirement, ex);
            }
            sheet.setModified(false);
        }
        updateUI();
    }

    /**
     * Checks each field on its own. A security exception disables only that field, and nothing
     * here re-enables one, so refresh's setReadonly call decides the baseline.
     */
    private void checkFieldPermissions() {

        CaliberSecurityManager csm = requirement.getSession().getSecurityManager();

        try {
            csm.checkUserCanModify(requirement, "name");
        } catch (CaliberSecurityException e) {
            nameField.setEditable(false);
        }

        try {
            csm.checkUserCanModify(requirement, "status");
        } catch (CaliberSecurityException e) {
            statusCombo.setEnabled(false);
        }

        try {
            csm.checkUserCanModify(requirement, "priority");
        } catch (CaliberSecurityException e) {
            priorityCombo.setEnabled(false);
        }

        try {
            csm.checkUserCanModify(requirement, "ownerUserID");
        } catch (CaliberSecurityException e) {
            ownerCombo.setEnabled(false);
        }
    }

    /**
     * The listener is detached so that refilling and selecting is not recorded as an edit, and the
     * " *" marker is cleared. Every session user's ID is listed; with no owner, index -1 leaves
     * nothing selected.
     */
    private void updateOwner(Requirement requirement) throws RemoteServerException {

        ownerCombo.removeItemListener(ownerListener);
        ownerLabel.setText(ownerLabelText);

        ownerCombo.removeAllItems();
        User owner=requirement.getOwner();
        User[]users= requirement.getSession().getUsers();
        for (int i = 0; i < users.length; i++) {
            ownerCombo.addItem(users[i].getUserIDString());
        }
        if(owner!=null){
            ownerCombo.setSelectedItem(owner.getUserIDString());
        }
        else{
            ownerCombo.setSelectedIndex(-1);
        }
        ownerCombo.addItemListener(ownerListener);
    }

    /**
     * Only entries below the first hidden index are offered; if that index is 3, entries 0 to 2
     * are listed. A non-editable JComboBox ignores setSelectedItem for a value not in its list.
     */
    private void updatePriority(Requirement requirement) throws CaliberSecurityException, RemoteServerException {
        priorityCombo.removeItemListener(priorityListener);
        priorityLabel.setText(priorityLabelText);

        priorityCombo.removeAllItems();
        priorityValues = requirement.getPriority();
        for(int i=0; i<priorityValues.getFirstHiddenIndex(); i++){
            priorityCombo.addItem(priorityValues.get(i));
        }
        priorityCombo.setSelectedItem(priorityValues.getSelectedValue());
        priorityCombo.addItemListener(priorityListener);
    }

    /**
     * Offers the first getVisibleSize() status values, then selects the current one with the
     * listener detached.
     */
    private void updateStatus(Requirement requirement) throws CaliberSecurityException, RemoteServerException {
        statusCombo.removeItemListener(statusListener);
        statusLabel.setText(statusLabelText);

        statusCombo.removeAllItems();
        statusValues = requirement.getStatus();
        for(int i=0; i<statusValues.getVisibleSize(); i++){
            statusCombo.addItem(statusValues.get(i));
        }
        statusCombo.setSelectedItem(statusValues.getSelectedValue());
        statusCombo.addItemListener(statusListener);
    }

    /**
     * Revisions are added last to first, so the combo shows the newest first and index 0 selects
     * it; an array of 1.0, 1.1, 1.2 is listed as 1.2, 1.1, 1.0. A new requirement has no history,
     * so the combo stays empty.
     */
    private void updateVersion(Requirement requirement) throws RemoteServerException {
        versionCombo.removeAllItems();
        if(!requirement.isNew()){
            HistoryRevision[] revs=requirement.getHistory().getRevisions();
            for(int i = revs.length-1; -1 < i; i--){
                versionCombo.addItem(revs[i].getVersion().toString());
            }
            versionCombo.setSelectedIndex(0);
        }
    }

    /**
     * An unsaved requirement shows its type tag plus "-New"; otherwise the ID is appended with no
     * separator, so tag REQ and ID 42 give REQ42.
     */
    private void updateTag(Requirement requirement) throws RemoteServerException {
        if(requirement.isNew()){
            this.tagField.setText(requirement.getRequirementType().getTag() + "-New");
        }
        else{
            this.tagField.setText(requirement.getRequirementType().getTag() + Integer.toString(requirement.getIDNumber()));
        }
    }

    /**
     * The listener is detached so that loading the stored name neither calls setName nor marks the
     * sheet modified.
     */
    private void updateName(Requirement requirement) {
        nameField.getDocument().removeDocumentListener(nameListener);
        nameLabel.setText(nameLabelText);
        nameField.setText(requirement.getName());

        nameField.getDocument().addDocumentListener(nameListener);
    }

    /**
     * The tag and version widgets are left alone because they are never editable.
     */
    public void setReadonly(boolean readonly){
        nameField.setEditable(!readonly);
        statusCombo.setEnabled(!readonly);
        priorityCombo.setEnabled(!readonly);
        ownerCombo.setEnabled(!readonly);
    }

    /**
     * A security exception is shown and absorbed here. An IllegalArgumentException passes up to
     * nameListener, which decides whether to reload.
     */
    private void applyName( String nm ) throws IllegalArgumentException {
        try {
            requirement.setName(nm);
            nameLabel.setText(nameLabelText + " *");
        } catch (CaliberSecurityException cse) {
            FramingManager.getInstance().showError(cse.getMessage());
        }
    }

    /**
     * Deferred to the event queue so that listeners can call it from inside a change notification.
     * It reloads whatever requirement is current when it runs.
     */
    public void refresh() {
        SwingUtilities.invokeLater( new Runnable() {
            public void run()
            {
                refresh(requirement);
            }
        });
    }
}
