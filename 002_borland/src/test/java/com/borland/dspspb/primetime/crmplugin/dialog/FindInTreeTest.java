/*
 * Opens a requirement view on a new source once for the class and drives the Find in Tree dialog
 * without showing it. findFrom starts at one requirement's node, sets the search mode and text on
 * the dialog's panel, triggers find next and returns the id of the node the table selects. The
 * tests search by id from Second for Child, and by name from First for Second.
 */
package com.borland.dspspb.primetime.crmplugin.dialog;

import static org.junit.Assert.assertEquals;

import com.borland.dspspb.primetime.crmplugin.PluginTestSupport;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.management.Source;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RVTreeTable;

import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 21: Find in Tree locates a requirement by id in the tree, and by name through the server's search.
 */
public class FindInTreeTest extends PluginTestSupport
{
  private static RVTreeTable table;

  @BeforeClass
  public static void openView() throws Exception
  {
    startServer();
    final Source source = newSource("Find", "admin", "secret");
    table = openView(source, false).getTable();
  }

  private static int findFrom(final int startId, final boolean byName, final String text) throws Exception
  {
    final FindInTreeDialog dialog = onEdt(new Callable<FindInTreeDialog>() {
      public FindInTreeDialog call() {
        // Finds the node the search starts from; the dialog is built with it but never shown.
        TableNodeAdapter start = table.findRequirementNode(startId);
        FindInTreeDialog d = new FindInTreeDialog(null, table, start);
        FindInTreeDialog.SearchPanel panel = (FindInTreeDialog.SearchPanel)d.getContentUI();
        // Both radios are set so the mode does not depend on the dialog's default.
        panel.nameRadio.setSelected(byName);
        panel.idRadio.setSelected(!byName);
        panel.findField.setText(text);
        d.onFindNext();
        return d;
      }
    });
    // The match is shown by a task queued on the event thread.
    return onEdt(new Callable<Integer>() {
      public Integer call() {
        // Runs after the tasks queued by onFindNext, because the event queue is first in, first
        // out; the dialog is disposed before the selection is read.
        dialog.dispose();
        return table.getSelectedNode().getId();
      }
    });
  }

  @Test
  public void findsById() throws Exception
  {
    assertEquals(child.getIDNumber(), findFrom(second.getIDNumber(), false, String.valueOf(child.getIDNumber())));
  }

  @Test
  public void findsByName() throws Exception
  {
    assertEquals(second.getIDNumber(), findFrom(first.getIDNumber(), true, "Second"));
  }
}
