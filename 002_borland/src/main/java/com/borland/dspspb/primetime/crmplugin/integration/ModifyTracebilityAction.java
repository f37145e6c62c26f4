/*
 * Opens the traceability dialog for the requirement currently selected in SelectionContext, then
 * applies the user's edits in a modal task. isEnabled and actionPerformed both read the selected
 * TableNodeAdapter from that shared context. The work is deferred twice with invokeLater: first to
 * show the dialog, then, after OK, to delete and create links. The requirement's session is put
 * into SelectionContext only while the links are updated and is taken out again in the finally
 * block.
 */
package com.borland.dspspb.primetime.crmplugin.integration;

import com.borland.dspspb.primetime.crmplugin.UpdateManager;
import com.borland.dspspb.primetime.crmplugin.error.ErrorHandler;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.management.SelectionContext;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.borland.primetime.util.ModalTask;
import com.borland.primetime.util.Strings;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Session;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * Action of modifying requirement's tracebility.
 */
public class ModifyTracebilityAction extends AbstractAction
{
     public ModifyTracebilityAction(String name) {
          super(name);
     }

     public ModifyTracebilityAction(String name, Icon icon) {
          super(name, icon);
     }

     /**
      * Enabled only when the selection is a RequirementNode whose requirement is not new, is not
      * already locked by the current user, and for which UpdateManager reports the lock as
      * available; any other selection, including none, disables the action.
      */
     public boolean isEnabled() {
          final TableNodeAdapter adapter = (TableNodeAdapter)SelectionContext.get(TableNodeAdapter.class);
          if ((null != adapter) && (adapter instanceof RequirementNode)) {
               final RequirementNode node = (RequirementNode)adapter;
               final Requirement requirement = node.getRequirement();

               return !requirement.isNew() && !requirement.isLockedByCurrentUser() && UpdateManager.isLockAvailable(requirement);
          } else {
               return false;
          }
     }

     /**
      * Re-reads the selection instead of trusting the state seen by isEnabled, and does nothing
      * unless it is still a RequirementNode.
      */
     public synchronized void actionPerformed(final ActionEvent event) {
          final TableNodeAdapter adapter = (TableNodeAdapter)SelectionContext.get(TableNodeAdapter.class);
          if ((null != adapter) && (adapter instanceof RequirementNode)) {
               SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                         final Requirement requirement = ((RequirementNode)adapter).getRequirement();

                         final TracebilityModificationDialog dlg = new TracebilityModificationDialog((RequirementNode)adapter);
                         // showDialog returns true only when the user confirmed; the dialog's onOk
                         // has then already filled the removed and added link lists read below.
                         if (dlg.showDialog()) {
                              // The session is stored before the link calls run and is removed in
                              // the finally block, so it is present only while the integrations
                              // delete and create links.
                              SelectionContext.put(Session.class, requirement.getSession());
                              // Queued as a separate event so the link updates run after the
                              // closed dialog has been processed.
                              SwingUtilities.invokeLater(new Runnable() {
                                   public void run() {
                                        final List removed = dlg.getRemovedLinks();
                                        final List added = dlg.getNewLinks();
                                        // The task is titled with this action's NAME value and is
                                        // started lazily, only when there is something to delete
                                        // or add, so an unchanged dialog shows no progress task.
                                        final ModalTask task = new ModalTask((String)ModifyTracebilityAction.this.getValue(NAME), false);
                                        task.setHint("swingtask.waitCursorInterval", new Integer(-1));
                                        task.setHint("swingtask.updateInterval", new Integer(-1));
                                        try {
                                             final int total = removed.size();
                                             // Deletion needs confirmation: with 3 removed links
                                             // the message reads "delete 3 trace(s)" and the links
                                             // are deleted only when showConfirm returns 0.
                                             // Additions below run whatever the answer is.
                                             if ((total > 0) && (0 == FramingManager.getInstance().showConfirm(Strings.format(Res._ModifyTracebilityAction_confirm_msg1, new Integer(total))))) {
                                                  // Either branch may start the task first; the
                                                  // isActive check keeps it from being started twice
                                                  // when both deletions and additions occur.
                                                  if (!task.isActive()) {
                                                       task.start();
                                                  }
                                                  task.setStatus(Res._ModifyTracebilityAction_removing_message + requirement.getName());
                                                  // The helper groups the removed links by their
                                                  // integration, so each integration receives a single
                                                  // deleteLink call with just its own links.
                                                  IntegrationUtil.DeletionHelper helper = new IntegrationUtil.DeletionHelper(removed);
                                                  for (IIntegration integration : helper.integrations()) {
                                                       integration.deleteLink(helper.links(integration));
                                                  }
                                             }
                                             if (added.size() > 0) {
                                                  if (!task.isActive()) {
                                                       task.start();
                                                  }
                                                  task.setStatus(Res._ModifyTracebilityAction_adding_message + requirement.getName());
                                                  // Same grouping for new links: one createLink call
                                                  // per integration that owns at least one added link.
                                                  IntegrationUtil.CreationHelper helper = new IntegrationUtil.CreationHelper(added);
                                                  for (IIntegration integration : helper.integrations()) {
                                                       integration.createLink(helper.links(integration));
                                                  }
                                             }
                                        } catch (Exception e) {
                                             // Any failure in confirmation, deletion or creation
                                             // goes to the error handler; the finally block still
                                             // clears the session and stops the task.
                                             ErrorHandler.handleError(this, e);
                                        } finally {
                                             SelectionContext.remove(Session.class);
                                             if (task.isActive()) { task.stop(); }
                                        }
                                   }
                              });
                         }
                    }
               });
          }
     }
}
