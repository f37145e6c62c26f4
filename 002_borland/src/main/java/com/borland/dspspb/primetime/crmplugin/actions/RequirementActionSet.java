/*
 * Defines the tree's requirement actions as shared static instances that read the selection from
 * SelectionContext. The three create actions differ only in their where code, and each new
 * requirement is handled in a fixed order: insert it into the RVTreeTable, send WILL_BE_CHANGED
 * through EventManager, then show it. Delete sends WILL_BE_DELETED once the requirement is gone.
 */
package com.borland.dspspb.primetime.crmplugin.actions;

import com.borland.dspspb.primetime.crmplugin.error.ErrorHandler;
import com.borland.dspspb.primetime.crmplugin.event.CaliberObjectChangeEvent;
import com.borland.dspspb.primetime.crmplugin.event.EventManager;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.integration.ModifyTracebilityAction;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.management.SelectionContext;
import com.borland.dspspb.primetime.crmplugin.management.Utils;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.dspspb.primetime.crmplugin.ui.UIUtils;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RVTreeTable;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementTypeNode;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.RequirementType;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Requirement commands of the tree's context menu: create a requirement as first child of the
 * selected requirement or type, above or below the selected one, delete it, and modify its
 * traceability. A new requirement is inserted unsaved and tracked for the next save.
 */
public abstract class RequirementActionSet
{
  public static final Action CREATE_CHILD = new CreateAction(Res._RequirementActionSet_child, CreateAction.CHILD);

  public static final Action CREATE_ABOVE = new CreateAction(Res._RequirementActionSet_childabove, CreateAction.ABOVE);

  public static final Action CREATE_BELOW = new CreateAction(Res._RequirementActionSet_childbelow, CreateAction.BELOW);

  public static final Action DELETE = new DeleteAction(Res._RequirementActionSet_delete);

  public static final Action CREATE_TRACE_ACTION = new ModifyTracebilityAction(Res._RequirementActionSet_CreateTraceAction_name__);

  static class CreateAction extends AbstractAction
  {
    /**
     * These are the placement codes for where. With a requirement type selected, where is ignored
     * and the new requirement goes first under the type.
     */
    static final int CHILD = 0, ABOVE = 1, BELOW = 2;

    private int where;

    CreateAction(String name, int where)
    {
      super(name);
      this.where = where;
    }

    public void actionPerformed(ActionEvent e)
    {
      RVTreeTable table = UIUtils.getRequirementTreeTable();
      TableNodeAdapter selected = (TableNodeAdapter)SelectionContext.get(TableNodeAdapter.class);
      // With no table or no selected node the action does nothing.
      if (table == null || selected == null) return;
      try {
        String name = Res._RequirementActionSet_newrequirementname;
        Requirement requirement;
        TableNodeAdapter parent;
        int index;
        if (selected instanceof RequirementTypeNode) {
          RequirementType type = ((RequirementTypeNode)selected).getRequirementType();
          // This makes a top-level requirement of the selected type in the table's current
          // project, at position 0.
          requirement = new Requirement(name, table.getProjectNode().getProject(), type, 0, type.getSession());
          parent = selected;
          index = 0;
        } else if (selected instanceof RequirementNode) {
          Requirement current = ((RequirementNode)selected).getRequirement();
          if (where == CHILD) {
            requirement = new Requirement(name, current, 0, current.getSession());
            parent = selected;
            index = 0;
          } else {
            parent = (TableNodeAdapter)selected.getParent();
            // The index is the selected node's own index for ABOVE and one more for BELOW.
            // Example: selecting the child at index 2 inserts at 2 for ABOVE and at 3 for BELOW.
            index = parent.getIndex(selected) + (where == BELOW ? 1 : 0);
            // Under a requirement node, the new requirement is its child at that index. Under any
            // other parent, it is a top-level requirement with the selected one's project and
            // type.
            if (parent instanceof RequirementNode) {
              Requirement parentRequirement = ((RequirementNode)parent).getRequirement();
              requirement = new Requirement(name, parentRequirement, index, current.getSession());
            } else {
              requirement = new Requirement(name, current.getProject(), current.getRequirementType(), index, current.getSession());
            }
          }
        } else {
          // Other kinds of selected node get no new requirement.
          return;
        }
        RequirementNode node = new RequirementNode(requirement, null);
        table.insertNode(parent, node, index);
        // The change event is sent synchronously once the node is already in the tree; only after
        // that is the node shown.
        EventManager.syncEvent(new CaliberObjectChangeEvent(CaliberObjectChangeEvent.WILL_BE_CHANGED, requirement));
        table.showNode(node);
      } catch (Exception ex) {
        // Any failure goes to ErrorHandler with the action as context. A node that was already
        // inserted stays in the tree.
        ErrorHandler.handleError(this, ex);
      }
    }
  }

  static class DeleteAction extends AbstractAction
  {
    DeleteAction(String name)
    {
      super(name, ResourceManager.getIcon("com/borland/dspspb/resources/images/client/delete.gif"));
    }

    public boolean isEnabled()
    {
      // The action is enabled only while the selected node is a requirement node.
      return SelectionContext.get(TableNodeAdapter.class) instanceof RequirementNode;
    }

    /**
     * Asks first; a saved requirement is removed on the server, a new one only from the tree.
     */
    public void actionPerformed(ActionEvent e)
    {
      Object selected = SelectionContext.get(TableNodeAdapter.class);
      if (!(selected instanceof RequirementNode)) return;
      Requirement requirement = ((RequirementNode)selected).getRequirement();
      // Any answer other than 0 cancels the delete.
      if (FramingManager.getInstance().showConfirm(Utils.format(Res._RequirementActionSet_deletingMessage_1, requirement.getName())) != 0)
        return;
      try {
        if (!requirement.isNew())
          requirement.remove();
        // The delete event is sent for new and saved requirements alike, but not when remove
        // throws.
        EventManager.syncEvent(new CaliberObjectChangeEvent(CaliberObjectChangeEvent.WILL_BE_DELETED, requirement));
      } catch (Exception ex) {
        ErrorHandler.handleError(this, ex);
      }
    }
  }
}
