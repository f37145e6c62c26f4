/*
 * Opens a view for a new source once; the single test adds a trace from First to Second through
 * the traceability dialog and then removes it. openDialog selects First, fires the create-trace
 * action on the event thread and waits for the dialog titled with First's node text.
 * tracesFirstToSecond counts, through a fresh login, the First-to-Second traces stored on First,
 * and waitForTraces polls that count until it reaches the expected value.
 */
package com.borland.dspspb.primetime.crmplugin.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.borland.dspspb.primetime.crmplugin.PluginTestSupport;
import com.borland.dspspb.primetime.crmplugin.actions.RequirementActionSet;
import com.borland.dspspb.primetime.crmplugin.management.Source;
import com.borland.dspspb.primetime.crmplugin.view.PluginView;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.Trace;
import com.caltalix.caliber.server.CaliberServer;

import java.awt.event.ActionEvent;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 20: in the traceability dialog a trace from a requirement to another is added, stored on the
 * server on OK, then removed again (after the confirmation) the same way.
 */
public class TraceabilityDialogTest extends PluginTestSupport
{
  private static PluginView view;

  @BeforeClass
  public static void openView() throws Exception
  {
    startServer();
    final Source source = newSource("Trace", "admin", "secret");
    view = openView(source, false);
  }

  /**
   * Traces between First and Second as the server has them now.
   */
  private static int tracesFirstToSecond() throws Exception
  {
    Session session = new CaliberServer(serverAddress()).login("admin", "secret");
    try {
      Requirement stored = session.getRequirement(first.getIDNumber());
      int count = 0;
      // Either list may be null; the inner loop treats null as empty.
      Trace[][] lists = {stored.getTracesTo(), stored.getTracesFrom()};
      for (Trace[] traces : lists)
        for (int i = 0; traces != null && i < traces.length; i++)
          if (traces[i].getTraceToID().getIDNumber() == second.getIDNumber() &&
              traces[i].getTraceFromID().getIDNumber() == first.getIDNumber())
            count++;
      return count;
    } finally {
      // Logs out in finally, so every poll frees its session even when a read fails.
      session.logout();
    }
  }

  private static int waitForTraces(int expected) throws Exception
  {
    int count = -1;
    // Up to 100 reads 200 ms apart, about 20 s. It returns the last count read, so on timeout the
    // caller's assertEquals shows the real number; the loop always reads at least once, so -1 is
    // never returned.
    for (int i = 0; i < 100 && (count = tracesFirstToSecond()) != expected; i++)
      Thread.sleep(200);
    return count;
  }

  private static JDialog openDialog() throws Exception
  {
    final RequirementNode node = onEdt(new Callable<RequirementNode>() {
      public RequirementNode call() {
        RequirementNode n = (RequirementNode)view.getTable().findRequirementNode(first.getIDNumber());
        view.getTable().showNode(n);
        RequirementActionSet.CREATE_TRACE_ACTION.actionPerformed(new ActionEvent(view, ActionEvent.ACTION_PERFORMED, "trace"));
        return n;
      }
    });
    // The title is the resource prefix followed by the node's text, which is why the node is
    // passed back from the event thread.
    return waitForDialog(Res._TracebilityModificationDialog_title + node.getText());
  }

  @Test
  public void traceIsCreatedAndDeleted() throws Exception
  {
    final JDialog dialog = openDialog();
    assertNotNull("no traceability dialog", dialog);
    onEdt(new Callable<Object>() {
      public Object call() {
        JTree tree = find(dialog, JTree.class);
        // Each row is expanded before its path is read, so children appear as later rows and one
        // pass covers the whole tree.
        for (int row = 0; row < tree.getRowCount(); row++) {
          tree.expandRow(row);
          TreePath path = tree.getPathForRow(row);
          Object last = path.getLastPathComponent();
          if (last instanceof com.caltalix.caliber.TreeNode && "Second".equals(((com.caltalix.caliber.TreeNode)last).getName())) {
            tree.setSelectionPath(path);
            return null;
          }
        }
        throw new IllegalStateException("Second not in the requirement tree");
      }
    });
    // Add moves the selected Second into the dialog's links; OK, whose label is the change-comment
    // dialog's resource, stores them.
    press(dialog, Res._TracebilityModificationDialog_add_label);
    press(dialog, com.borland.dspspb.primetime.crmplugin.dialog.Res._ChangeCommentDialog_ok_label);
    assertEquals(1, waitForTraces(1));

    final JDialog again = openDialog();
    assertNotNull("no traceability dialog", again);
    onEdt(new Callable<Object>() {
      public Object call() {
        JTable links = find(again, JTable.class);
        // The only link, the one added above, is row 0.
        links.setRowSelectionInterval(0, 0);
        return null;
      }
    });
    press(again, Res._TracebilityModificationDialog_remove_label);
    press(again, com.borland.dspspb.primetime.crmplugin.dialog.Res._ChangeCommentDialog_ok_label);
    // After OK the removal asks for confirmation, and the trace is deleted only after Yes.
    JDialog confirm = waitForDialog(com.borland.dspspb.primetime.crmplugin.management.Res._MessageDialog_title);
    assertNotNull("no confirmation", confirm);
    press(confirm, javax.swing.UIManager.getString("OptionPane.yesButtonText"));
    assertEquals(0, waitForTraces(0));
  }
}
