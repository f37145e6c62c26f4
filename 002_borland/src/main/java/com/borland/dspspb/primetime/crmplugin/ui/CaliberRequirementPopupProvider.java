/*
 * Supplies popup-menu items for the requirement tree table, choosing one of four prebuilt item
 * arrays by the type of the first selected node. Actions come from shared action sets or from
 * inline AbstractAction instances labelled through Res. The arrays are built lazily on the first
 * getMenuElements call and reused after that, so the same component instances are returned each
 * time. The "New" and "Create" submenus recompute their enabled state on every isEnabled call by
 * asking the tree table for the selected node and checking create permission with the session's
 * security manager. accept takes any non-empty array, and actions returns none.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.dspspb.primetime.crmplugin.UpdateManager;
import com.borland.dspspb.primetime.crmplugin.actions.ActionRunCaliberRMClient;
import com.borland.dspspb.primetime.crmplugin.actions.HistoryActionSet;
import com.borland.dspspb.primetime.crmplugin.actions.PluginUpdateAction;
import com.borland.dspspb.primetime.crmplugin.actions.ProjectActionSet;
import com.borland.dspspb.primetime.crmplugin.actions.RequirementActionSet;
import com.borland.dspspb.primetime.crmplugin.actions.SearchActionSet;
import com.borland.dspspb.primetime.crmplugin.provider.IPopupMenuProvider;
import com.borland.dspspb.primetime.crmplugin.provider.ProviderAdapter;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.ProjectNode;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementTypeNode;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.SourceNode;
import com.caltalix.caliber.ProjectID;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.RequirementType;
import com.caltalix.caliber.security.CaliberSecurityException;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class CaliberRequirementPopupProvider extends ProviderAdapter implements IPopupMenuProvider{

  public CaliberRequirementPopupProvider(){
  };

  /**
   * Replaces the event source with the main view before delegating, so the superclass handles the
   * event as if it came from the main view rather than the menu item.
   */
  ActionRunCaliberRMClient runClientAction = new ActionRunCaliberRMClient() {
    public void actionPerformed(ActionEvent event) {

      event.setSource(UIUtils.getMainView());
      super.actionPerformed(event);
    };
  };

  /**
   * Inline actions are created per provider instance, each with a localized label from Res and,
   * for some, an icon.
   */
  private Action refreshAction = new AbstractAction(
    Res._CaliberRequirementPopupProvider_refresh
  ) {
    public void actionPerformed(ActionEvent event) {
    }
  };

  /**
   * Read from the action sets once, when the provider is constructed.
   */
  private Action backAction = HistoryActionSet.getBackAction();

  private Action forwardAction = HistoryActionSet.getForwardAction();

  private Action findInTreeAction = SearchActionSet.getFindInTreeAction();

  private Action searchDescriptionAction = SearchActionSet.getSearchDescriptionAction();

  private Action searchTracedAction = SearchActionSet.getSearchTraced();

  private Action openProjectAction = ProjectActionSet.OPEN_PROJECT;

  private Action setTypesAction = new AbstractAction(
    Res._CaliberRequirementPopupProvider_setrequirementstypes
  ) {
    public void actionPerformed(ActionEvent event) {
    }
  };

  private Action newTypeAction = new AbstractAction(
    Res._CaliberRequirementPopupProvider_newrequirementstype
  ) {
    public void actionPerformed(ActionEvent event) {
    }
    // Always reports disabled, whatever setEnabled has been called with.
    public boolean isEnabled(){return false;}
  };

  private Action modifyAction = new AbstractAction(
    Res._CaliberRequirementPopupProvider_modify
  ) {
    public void actionPerformed(ActionEvent event) {
    }
  };

  private Action pasteAction = new AbstractAction(
    Res._CaliberRequirementPopupProvider_paste
  ) {
    public void actionPerformed(ActionEvent event) {
    }
    // Always reports disabled, whatever setEnabled has been called with.
    public boolean isEnabled(){return false;}
  };

  private Action createChildAction = RequirementActionSet.CREATE_CHILD;

  private Action createAboveAction = RequirementActionSet.CREATE_ABOVE;

  private Action createBelowAction = RequirementActionSet.CREATE_BELOW;

  private Action renameAction = new AbstractAction(
    Res._CaliberRequirementPopupProvider_rename
  ) {
    public void actionPerformed(ActionEvent event) {
    }
  };

  private Action deleteAction = RequirementActionSet.DELETE;

  private Action cutAction = new AbstractAction(
    Res._CaliberRequirementPopupProvider_cut, cutIcon
  ) {
    public void actionPerformed(ActionEvent event) {
    }
  };

  private Action copyAction = new AbstractAction(
    Res._CaliberRequirementPopupProvider_copy, copyIcon
  ) {
    public void actionPerformed(ActionEvent event) {
    }
  };

  private Action compareToPreviousAction = new AbstractAction(
    Res._CaliberRequirementPopupProvider_compareToPreviouse
  ) {
    public void actionPerformed(ActionEvent event) {
    }
  };

  private Action compareToOtherAction = new AbstractAction(
    Res._CaliberRequirementPopupProvider_compareToOther
  ) {
    public void actionPerformed(ActionEvent event) {
    }
  };

  private Action registeredInterestAction = new AbstractAction(
    Res._CaliberRequirementPopupProvider_registeredinterest,
    registerInterestIcon
  ) {
    public void actionPerformed(ActionEvent event) {
    }
  };

  private Action traceabilityDiagramAction = new AbstractAction(
    Res._CaliberRequirementPopupProvider_tracebilitydiagram,
    traceabilityDiagramIcon
  ) {
    public void actionPerformed(ActionEvent event) {
    }
  };

  private Action printAction = new AbstractAction(
    Res._CaliberRequirementPopupProvider_print
  ) {
    public void actionPerformed(ActionEvent event) {
    }
  };

  /**
   * These stay null until buildMenus first runs, and they are then shared by every later popup.
   */
  private JComponent[] sourceMenuItems;
  private JComponent[] projectMenuItems;
  private JComponent[] requirementTypeMenuItems;
  private JComponent[] requirementMenuItems;

  /**
   * Static icons load at class initialization, before any instance field initializer, which lets
   * the actions above use them.
   */
  private static Icon pasteIcon = ResourceManager.getIcon("com/borland/dspspb/resources/images/client/paste.gif");
  private static Icon cutIcon = ResourceManager.getIcon("com/borland/dspspb/resources/images/client/cut.gif");
  private static Icon copyIcon = ResourceManager.getIcon("com/borland/dspspb/resources/images/client/copy.gif");
  private static Icon registerInterestIcon = ResourceManager.getIcon("com/borland/dspspb/resources/images/client/registerinterest.gif");
  private static Icon traceabilityDiagramIcon = ResourceManager.getIcon("com/borland/dspspb/resources/images/client/traceabilitydiagram.gif");


  /**
   * Guards buildMenus so the item arrays and submenus are created once per provider.
   */
  private boolean menusBuilt = false;
  private void buildMenus(){
    if(!menusBuilt){
      // Sets the action's NAME to its short text, so menu items built from it show the short
      // label.
      runClientAction.putValue(javax.swing.Action.NAME, runClientAction.getShortText());
      // source
      sourceMenuItems = new JComponent[]{
        new JMenuItem(runClientAction),
        new JPopupMenu.Separator(),
        new JMenuItem(backAction),
        new JMenuItem(forwardAction),
        new JPopupMenu.Separator(),
        new JMenuItem(searchTracedAction)
      };
      // project
      projectMenuItems = new JComponent[]{
        new JMenuItem(runClientAction),
        new JPopupMenu.Separator(),
        new JMenuItem(backAction),
        new JMenuItem(forwardAction),
        new JPopupMenu.Separator(),
        new JMenuItem(openProjectAction),
        new JPopupMenu.Separator(),
        new JMenuItem(findInTreeAction),
        new JMenuItem(searchTracedAction)
      };
      // requirement type
      JMenu newMenu = new JMenu(Res._CaliberRequirementPopupProvider_newmenu){
        // Returns true only if every lookup succeeds and checkReqCreatePermission throws nothing.
        // Any exception gives false, including a ClassCastException when the selected node is not
        // a RequirementTypeNode.
        public boolean isEnabled(){
          try{
            ProjectID pid = UIUtils.getRequirementTreeTable().getProjectNode().getProject().getProjectID();
            RequirementType type = ((RequirementTypeNode)UIUtils.getRequirementTreeTable().getSelectedNode()).getRequirementType();
            type.getSession().getSecurityManager()
              .checkReqCreatePermission(type.getRequirementTypeID(), pid);
            return true;
          }catch(Exception e){
            return false;
          }
        }
      };
      // The requirement-type "New" submenu offers only child creation.
      newMenu.add(createChildAction);

      requirementTypeMenuItems = new JComponent[]{
        new JMenuItem(runClientAction),
        new JPopupMenu.Separator(),
        new JMenuItem(backAction),
        new JMenuItem(forwardAction),
        new JPopupMenu.Separator(),
        newMenu,
        new JPopupMenu.Separator(),
        new JMenuItem(findInTreeAction),
        new JMenuItem(searchTracedAction)
      };
      // requirement
      JMenu addMenu = new JMenu(Res._CaliberRequirementPopupProvider_createrequirement){
        // Enabled only when the selected node is a RequirementNode whose requirement is not new,
        // has create permission, is not locked by the current user, and has a lock available in
        // UpdateManager.
        public boolean isEnabled(){
          try{
          RequirementNode node =  (RequirementNode)UIUtils.getRequirementTreeTable().getSelectedNode();;
            if (!node.getRequirement().isNew()
            ){
              try{
                Requirement req = node.getRequirement();
                req.getSession().getSecurityManager().checkReqCreatePermission(
                  req.getRequirementType().getRequirementTypeID(),
                  req.getProject().getProjectID()
                );
              }catch(CaliberSecurityException cse){
                // A failed permission check disables the menu before any lock state is queried.
                return false;
              }
              return !node.getRequirement().isLockedByCurrentUser()
                && UpdateManager.isLockAvailable(node.getRequirement());
            }
            return false;
          }catch(Exception e){
            // Catches failures such as a missing selection or a node of another type, so isEnabled
            // never throws.
            return false;
          }
        }
      };
      // All three create actions share the one submenu, so they are enabled or disabled together.
      addMenu.add(createChildAction);
      addMenu.add(createAboveAction);
      addMenu.add(createBelowAction);

      JMenu pasteMenu = new JMenu(Res._CaliberRequirementPopupProvider_paste);
      pasteMenu.setEnabled(false);

      JMenu compareMenu = new JMenu(Res._CaliberRequirementPopupProvider_compare);
      compareMenu.add(compareToPreviousAction);
      compareMenu.add(compareToOtherAction);

      // Requirement nodes get the create submenu, trace creation and delete in addition to the
      // navigation and search items.
      requirementMenuItems = new JComponent[]{
        new JMenuItem(runClientAction),
        new JPopupMenu.Separator(),
        new JMenuItem(backAction),
        new JMenuItem(forwardAction),
        new JPopupMenu.Separator(),
        addMenu,
        new JMenuItem(RequirementActionSet.CREATE_TRACE_ACTION),
        new JMenuItem(deleteAction),
        new JPopupMenu.Separator(),
        new JMenuItem(findInTreeAction),
        new JMenuItem(searchTracedAction)
      };

      menusBuilt = true;
    }
  }

  /**
   * Rejects only null or empty arrays and does no type check. getMenuElements reads objects[0] and
   * relies on this.
   */
  public boolean accept(Object[] objects) {
    if (objects == null || objects.length == 0){
      return false;
    }
    return true;
  }

  /**
   * Contributes no update actions for any selection.
   */
  public PluginUpdateAction[] actions(Object[] abstr) {
    return new PluginUpdateAction[0];
  }


  /**
   * Builds the menus on first use, then dispatches on the first object's type. For example, a
   * RequirementNode yields requirementMenuItems. Because the arrays are shared and a Swing
   * component has one parent, adding them to a new popup detaches them from the previous one.
   */
  public JComponent[] getMenuElements(Object[] objects) {
    buildMenus();
    Object abstr = objects[0];
    if (abstr instanceof SourceNode) {
      return this.sourceMenuItems;
    } else if (abstr instanceof ProjectNode) {
      return this.projectMenuItems;
    } else if (abstr instanceof RequirementTypeNode) {
      return this.requirementTypeMenuItems;
    } else if (abstr instanceof RequirementNode) {
      return this.requirementMenuItems;
    } else {
      // Unknown node types get a fresh empty array rather than null.
      return new JComponent[]{};
    }
  }

}
