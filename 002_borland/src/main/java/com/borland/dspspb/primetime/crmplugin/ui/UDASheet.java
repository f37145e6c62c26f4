/*
 * Shows the user-defined attributes of the selected requirement as tabs, one per custom tab of the
 * requirement's type, in a card layout that switches between an empty panel and the tabbed pane.
 * Tab panes and their editors are built once per requirement type and cached in editorsByType.
 * refresh rebuilds the tab set only when the type changes, then loads attribute values into the
 * editors. Editability comes from lock availability and a per-attribute permission check. An
 * editor's "modified" event marks its label, its tab title and the sheet as modified.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.dspspb.primetime.crmplugin.UpdateManager;
import com.borland.dspspb.primetime.crmplugin.error.ErrorHandler;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.dspspb.primetime.crmplugin.ui.editors.IUDAEditor;
import com.borland.dspspb.primetime.crmplugin.ui.editors.UDAEditorFactory;
import com.borland.primetime.actions.ActionGroup;
import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.CustomTab;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.RequirementType;
import com.caltalix.caliber.attribute.Attribute;
import com.caltalix.caliber.attribute.AttributeValue;
import com.caltalix.caliber.security.CaliberSecurityException;
import com.caltalix.caliber.security.CaliberSecurityManager;
import com.caltalix.caliber.server.RemoteServerException;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

public class UDASheet extends AbstractDeferredSheet implements ISheet {

  private static ImageIcon userAttributesIcon = ResourceManager.getIcon("com/borland/dspspb/resources/images/reqview/user_attributes.gif");

  /**
   * Card keys for the tabbed pane and for the empty panel used when there is nothing to show.
   */
  private static String customCardName = "custom";
  private static String dummyCardName = "dummy";

  /**
   * Tab panes per requirement type, kept so that returning to a type reuses its editors instead of
   * building them again.
   */
  private Map<RequirementType, List<UDATabPane>> editorsByType = new HashMap<RequirementType, List<UDATabPane>>();

  private CardLayout cardLayout;
  private JPanel emptyPanel;
  private UDATabbedPane tabbedPane;
  private CaliberObject currentObject;

  public ImageIcon getIcon() {
    return userAttributesIcon;
  }

  public int getPreferredPosition() {
    return -1;
  }

  public String getTitle() {
    return Res._UDASheet_UserAttributes_title;
  }

  public String getTooltip() {
    return Res._UDASheet_UserAttributes_tooltip;
  }

  protected void initUI() {
    cardLayout = new CardLayout();
    getUIComponent().setLayout(cardLayout);
    getUIComponent().setVisible(false);
    tabbedPane = new UDATabbedPane();
    emptyPanel = new JPanel();
    getUIComponent().setLayout(cardLayout);
    // The empty card is added first, so CardLayout shows it until refresh picks a card.
    getUIComponent().add(emptyPanel, dummyCardName);
    getUIComponent().add(tabbedPane, customCardName);
  }

  /**
   * Remembers the object for the no-argument refresh. A null object changes nothing else, a
   * non-requirement shows the empty card, and a requirement type with no custom tabs also shows
   * the empty card.
   */
  protected void refresh(CaliberObject object) {
    currentObject = object;
    if (object != null) {
      if (object instanceof Requirement) {
        setModified(false);
        Requirement requirement = (Requirement)object;
        try {
          RequirementType type = requirement.getRequirementType();
          RequirementType currType = tabbedPane.getRequirementType();
          // Same type as before: the current tabs are kept and only their values are reloaded.
          if (currType != null && currType.equals(type)) {
            tabbedPane.loadRequirement(requirement);
          } else {
            tabbedPane.showTabsFor(requirement.getRequirementType());
            tabbedPane.loadRequirement(requirement);
          }
          if (tabbedPane.getAddedTabCount() != 0) {
            cardLayout.show(getUIComponent(), customCardName);
          } else {
            cardLayout.show(getUIComponent(), dummyCardName);
          }
        } catch (Exception e) {
          ErrorHandler.handleError(this, e);
        }
      } else {
        cardLayout.show(getUIComponent(), dummyCardName);
      }
      getUIComponent().updateUI();
    }
  }

  protected void processEvent(EventObject event) {
  }

  public ActionGroup[] getActionGroups() {
    return new ActionGroup[0];
  }

  public void close() {
    super.close();
    tabbedPane.release();
  }

  /**
   * Goes through the cached panes of the current type and sets each non-null editor to
   * non-editable.
   */
  public void setReadonly(boolean enabled) {
    List<UDATabPane> list = editorsByType.get(tabbedPane.getRequirementType());
    if (list != null) {
      for (Iterator<UDATabPane> iterator = list.iterator(); iterator.hasNext();) {
        Collection<IUDAEditor> editors = (iterator.next()).getEditors();
        for (Iterator<IUDAEditor> iter = editors.iterator(); iter.hasNext();) {
          IUDAEditor editor = iter.next();
          if (editor != null) {
            editor.setEditable(false);
          }
        }
      }
    }
  }

  /**
   * Reloads the last object given to refresh, in a later event-queue task.
   */
  public void refresh() {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        refresh(currentObject);
      }
    });
  }

  /**
   * Scrollable page for one custom tab, holding one editor per attribute, keyed by attribute ID.
   * Attributes with no editor are stored with a null value, which is why callers skip null
   * editors.
   */
  class UDATabPane extends JScrollPane {

    private CustomTab customTab;
    private Map<CaliberObjectID, IUDAEditor> editors = new HashMap<CaliberObjectID, IUDAEditor>();

    private boolean modified;
    private UDATabbedPane owner;

    /**
     * Lays out one row per attribute: the label in column 0, the editor's main component in column
     * 1 filling horizontally, its extra components in the next columns, then an empty filler with
     * weightx 10 that takes the spare width. For example, an editor with 3 components takes
     * columns 1–3 and the filler column 4. A RemoteServerException goes to the error handler,
     * leaving the rows built so far.
     */
    UDATabPane(final UDATabbedPane owner, CustomTab custTab) {
      this.owner = owner;
      this.customTab = custTab;
      try {
        JPanel wrapPanel = new JPanel(new GridBagLayout());
        wrapPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.insets = new Insets(3, 3, 3, 3);
        Attribute[] attrs = customTab.getAttributes();
        for (int i = 0; i < attrs.length; i++) {
          IUDAEditor editor = UDAEditorFactory.getEditor(UDASheet.this, attrs[i]);
          editors.put(attrs[i].getID(), editor);
          if (editor != null) {
            final Attribute attribute = attrs[i];
            constraints.weightx = 0;
            constraints.gridx = 0;
            constraints.fill = GridBagConstraints.NONE;
            final JLabel label = new JLabel(attribute.getName().trim());
            wrapPanel.add(label, constraints);
            constraints.gridx++;
            constraints.weightx = 0;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            wrapPanel.add(editor.getUIComponent(), constraints);
            if (editor.getUIComponentCount() > 1) {
              constraints.fill = GridBagConstraints.NONE;
              for (int j = 1; j < editor.getUIComponentCount(); j++) {
                constraints.gridx++;
                wrapPanel.add(editor.getUIComponent(j), constraints);
              }
            }
            constraints.gridx++;
            constraints.weightx = 10;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            wrapPanel.add(new JPanel(), constraints);
            constraints.gridy++;
            // "modified" marks the pane and sheet as modified and adds " *" to the label;
            // "reseted" restores the plain name.
            editor.addPropertyChangeListener(new PropertyChangeListener() {
              public void propertyChange(PropertyChangeEvent evt) {
                if ("modified".equals(evt.getPropertyName())) {
                  setModified(true);
                  label.setText(attribute.getName().trim()+" *");
                } else if ("reseted".equals(evt.getPropertyName())) {
                  label.setText(attribute.getName().trim());
                }
              }
            });
          }
        }
        // Last filler row with weighty 10 takes the spare height, pushing all rows to the top.
        constraints.gridx = 0;
        constraints.weighty = 10;
        constraints.gridwidth = 3;
        wrapPanel.add(new JPanel(), constraints);
        getViewport().add(wrapPanel);
      } catch (RemoteServerException e) {
        ErrorHandler.handleError(customTab, e);
      }
    }

    IUDAEditor getEditor(Attribute attr) {
      return editors.get(attr.getID());
    }

    Collection<IUDAEditor> getEditors() {
      return editors.values();
    }

    /**
     * Two panes are equal when they show the same custom tab.
     */
    public boolean equals(Object o) {
      if (o instanceof UDATabPane) {
        return customTab.equals(((UDATabPane)o).customTab);
      }
      return super.equals(o);
    }

    public String getName() {
      return customTab == null ? super.getName() : customTab.getName();
    }

    public byte[] getIcon() {
      return customTab.getIcon();
    }

    void clearModified() {
      modified = false;
    }

    /**
     * Always passes the flag on to the sheet; tab titles are rebuilt only on the change from
     * unmodified to modified, and otherwise the flag is just stored.
     */
    public void setModified(final boolean modified) {
      UDASheet.this.setModified(modified);
      if (modified&&!this.modified) {
        this.modified = true;
        tabbedPane.updateTabTitles();
      } else {
        this.modified = modified;
      }
    }
  }

  class UDATabbedPane extends JTabbedPane {

    private RequirementType requirementType;
    private int tabCount;

    public UDATabbedPane() {
      super();
    }

    /**
     * Appends " *" to the title of every modified pane and restores the plain name on the others.
     */
    private void updateTabTitles() {
      for (int i=0; i<getTabCount(); i++) {
        if (getComponentAt(i) instanceof UDATabPane) {
          if (((UDATabPane)getComponentAt(i)).modified) {
            setTitleAt(i, ((UDATabPane)getComponentAt(i)).getName()+" *");
          } else {
            setTitleAt(i, ((UDATabPane)getComponentAt(i)).getName());
          }
        }
      }
    }

    private void resetTabTitles() {
      for (int i=0; i<getTabCount(); i++) {
        if (getComponentAt(i) instanceof UDATabPane) {
          setTitleAt(i, ((UDATabPane)getComponentAt(i)).getName());
        }
      }
    }

    void setRequirementType(RequirementType requirementType) {
      this.requirementType = requirementType;
    }

    RequirementType getRequirementType() {
      return requirementType;
    }

    /**
     * Editors are enabled only when the requirement's lock is available, and a
     * CaliberSecurityException from the permission check turns a single editor off again. Values
     * are matched to editors by attribute ID, and editors with no matching value keep their
     * previous value and editability. Each pane's modified flag is cleared directly rather than
     * through setModified.
     */
    void loadRequirement(Requirement req) {
      boolean enabled = UpdateManager.isLockAvailable(req);
      AttributeValue[] attValues = req.getAttributeValues();
      Map<CaliberObjectID, AttributeValue> vmap = new HashMap<CaliberObjectID, AttributeValue>();
      for (int i = 0; i < attValues.length; i++) {
        vmap.put(attValues[i].getAttributeID(), attValues[i]);
      }
      if (req != null) {
        CaliberSecurityManager securityManager = req.getSession().getSecurityManager();
        for (int k = 0; k < getTabCount(); k++) {
          Component c = getComponentAt(k);
          if (c instanceof UDATabPane) {
            resetTabTitles();
            ((UDATabPane)c).modified = false;
            Collection<IUDAEditor> editors = ((UDATabPane)c).getEditors();
            for (Iterator<IUDAEditor> iterator = editors.iterator(); iterator.hasNext();) {
              IUDAEditor editor = iterator.next();
              if (editor == null) {
                continue;
              }
              AttributeValue value = vmap.get(editor.getAttribute().getID());
              if (value != null) {
                editor.setValue(value);
                editor.setEditable(enabled);
                try {
                  securityManager.checkReqModPermission(req, editor.getAttribute().getID().getIDNumber());
                } catch (CaliberSecurityException e) {
                  editor.setEditable(false);
                }
              }
            }
          }
        }
      }
    }

    /**
     * Builds one new pane per custom tab of the type, in the type's order.
     */
    private List<UDATabPane> createTabs(RequirementType type) {
      List<UDATabPane> list = new ArrayList<UDATabPane>();
      CustomTab[] customTabs = type.getCustomTabs();
      for (int i = 0; i < customTabs.length; i++) {
        list.add(new UDATabPane(UDATabbedPane.this, customTabs[i]));
      }
      return list;
    }


    /**
     * Drops all current tabs, then adds the cached or newly built panes for the type; tabCount
     * counts them, and refresh uses it to choose a card.
     */
    private void showTabsFor(RequirementType type) {
      setRequirementType(type);
      tabCount = 0;
      removeAll();
      RequirementType rType = getRequirementType();
      List<UDATabPane> list = editorsByType.get(rType);
      if (list == null) {
        list = createTabs(rType);
        editorsByType.put(rType, list);
      }
      for (Iterator<UDATabPane> iterator = list.iterator(); iterator.hasNext();) {
        UDATabPane pane = iterator.next();
        addTab(pane.getName(), new ImageIcon(pane.getIcon()), pane);
        tabCount++;
      }
    }

    int getAddedTabCount() {
      return tabCount;
    }

    void release() {
    }
  }
}
