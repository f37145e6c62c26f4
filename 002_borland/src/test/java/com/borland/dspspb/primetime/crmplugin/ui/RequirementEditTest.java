/*
 * Tests the requirement view's detail sheets and the edit cycle of the update manager against the
 * shared server, plus two checks on the HTML description editor alone. openView puts a view in a
 * visible frame once per class. select shows a requirement's node, sheets lists the details
 * panel's sheets, and showTab selects a sheet's tab and drains the event queue. The update manager
 * and lock state are shared across tests, so each edit test ends with its change saved or rolled
 * back.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.PluginTestSupport;
import com.borland.dspspb.primetime.crmplugin.UpdateManager;
import com.borland.dspspb.primetime.crmplugin.actions.SaveChangesAction;
import com.borland.dspspb.primetime.crmplugin.management.Source;
import com.borland.dspspb.primetime.crmplugin.ui.editors.html.CaliberDocument;
import com.borland.dspspb.primetime.crmplugin.ui.editors.html.CaliberEditorPane;
import com.borland.dspspb.primetime.crmplugin.ui.editors.html.ElementHelper;
import com.borland.dspspb.primetime.crmplugin.view.DetailsPanel;
import com.borland.dspspb.primetime.crmplugin.view.PluginView;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.caltalix.caliber.HistoryRevision;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.RequirementDescription;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.server.CaliberServer;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.text.Element;
import javax.swing.text.html.HTML;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 18 and 19: the detail tabs of a requirement; editing its name and description locks it,
 * a save with a comment stores the edit on the server, and a rollback restores the snapshot.
 */
public class RequirementEditTest extends PluginTestSupport
{
  /**
   * Keeps the view shown and laid out for the class; disposed after the last test.
   */
  private static JFrame frame;
  private static PluginView view;

  @BeforeClass
  public static void openView() throws Exception
  {
    startServer();
    final Source source = newSource("Edit", "admin", "secret");
    // Built on the event thread because the view and the frame are Swing components.
    view = onEdt(new Callable<PluginView>() {
      public PluginView call() {
        PluginView v = PluginManager.getInstance().openView(source, false);
        frame = new JFrame("requirements");
        frame.getContentPane().add(v);
        frame.setSize(900, 700);
        frame.setVisible(true);
        return v;
      }
    });
  }

  @AfterClass
  public static void closeView() throws Exception
  {
    if (frame != null) frame.dispose();
  }

  /**
   * Returns the node so tests can check its requirement's lock and description.
   */
  private static RequirementNode select(final int id) throws Exception
  {
    return onEdt(new Callable<RequirementNode>() {
      public RequirementNode call() {
        RequirementNode node = (RequirementNode)view.getTable().findRequirementNode(id);
        view.getTable().showNode(node);
        return node;
      }
    });
  }

  private static List<ISheet> sheets() throws Exception
  {
    return onEdt(new Callable<List<ISheet>>() {
      public List<ISheet> call() {
        List<ISheet> list = new ArrayList<ISheet>();
        DetailsPanel panel = view.getDetailsPanel();
        for (int i = 0; i < panel.getSheetsCount(); i++) list.add(panel.getSheet(i));
        return list;
      }
    });
  }

  private static void showTab(final ISheet sheet) throws Exception
  {
    onEdt(new Callable<Object>() {
      public Object call() {
        JTabbedPane tabs = find(view.getDetailsPanel(), JTabbedPane.class);
        tabs.setSelectedComponent(sheet.getUIComponent());
        return null;
      }
    });
    // The tab is laid out, shown and refreshed by events queued one after the other.
    for (int i = 0; i < 3; i++) flush();
  }

  /**
   * An empty task: once onEdt returns, every event queued before it has run.
   */
  private static void flush() throws Exception
  {
    onEdt(new Callable<Object>() {
      public Object call() {
        return null;
      }
    });
  }

  @Test
  public void detailTabsShowTheSelectedRequirement() throws Exception
  {
    select(second.getIDNumber());
    List<ISheet> sheets = sheets();
    // Four sheets in fixed order: detail, description, UDA and traceability; the casts in the
    // tests rely on this order.
    assertEquals(4, sheets.size());
    assertTrue(sheets.get(0) instanceof DetailSheet);
    assertTrue(sheets.get(1) instanceof DescriptionSheet);
    assertTrue(sheets.get(2) instanceof UDASheet);
    assertTrue(sheets.get(3) instanceof TracebilitySheet);
    final DetailSheet detail = (DetailSheet)sheets.get(0);
    showTab(detail);
    String shown = onEdt(new Callable<String>() {
      public String call() {
        return find(detail.getUIComponent(), RequirementDetailPane.class).nameField.getText();
      }
    });
    assertEquals("Second", shown);
  }

  @Test
  public void renameIsSavedWithTheComment() throws Exception
  {
    final RequirementNode node = select(edited.getIDNumber());
    final DetailSheet detail = (DetailSheet)sheets().get(0);
    showTab(detail);
    onEdt(new Callable<Object>() {
      public Object call() {
        // Setting the name field alone is expected to register one change and lock the requirement
        // for the current user.
        find(detail.getUIComponent(), RequirementDetailPane.class).nameField.setText("Edited renamed");
        return null;
      }
    });
    assertEquals(1, UpdateManager.getInstance().getChangedCount());
    assertTrue(node.getRequirement().isLockedByCurrentUser());

    // Save runs on a worker because it waits on the modal comment dialog that the test fills in.
    Thread saver = new Thread() {
      public void run() {
        new SaveChangesAction(true).actionPerformed(new ActionEvent(view, ActionEvent.ACTION_PERFORMED, "save"));
      }
    };
    saver.start();
    final JDialog dialog = waitForDialog(com.borland.dspspb.primetime.crmplugin.dialog.Res._ChangeCommentDialog_title);
    assertNotNull("no comment asked", dialog);
    onEdt(new Callable<Object>() {
      public Object call() {
        find(dialog, JTextArea.class).setText("renamed by the test");
        return null;
      }
    });
    press(dialog, com.borland.dspspb.primetime.crmplugin.dialog.Res._ChangeCommentDialog_ok_label);
    // Waits up to 20 s; if the save hangs, the asserts below fail.
    saver.join(20000);

    assertEquals(0, UpdateManager.getInstance().getChangedCount());
    Session other = new CaliberServer(serverAddress()).login("admin", "secret");
    Requirement stored = other.getRequirement(edited.getIDNumber());
    assertEquals("Edited renamed", stored.getName());
    // The last history revision carries the comment typed in the dialog.
    HistoryRevision[] revisions = stored.getHistory().getRevisions();
    assertEquals("renamed by the test", revisions[revisions.length - 1].getComment());
    // Saving also releases the lock taken by the edit.
    assertFalse(node.getRequirement().isLockedByCurrentUser());
    other.logout();
  }

  @Test
  public void rollbackRestoresTheDescription() throws Exception
  {
    final RequirementNode node = select(first.getIDNumber());
    // Snapshot of the text before the edit, compared after the rollback.
    final String before = node.getRequirement().getDescription().getText();
    final DescriptionSheet description = (DescriptionSheet)sheets().get(1);
    showTab(description);
    onEdt(new Callable<Object>() {
      public Object call() throws Exception {
        // Inserted at offset 0 through the document, as typing would be.
        description.editorPane.getDocument().insertString(0, "changed ", null);
        return null;
      }
    });
    // The sheet writes the edit back on the event thread.
    flush();
    assertTrue(node.getRequirement().getDescription().getText().contains("changed"));
    assertEquals(1, UpdateManager.getInstance().getChangedCount());

    // Rollback may show error boxes; withoutErrors turns any of them into a test failure.
    withoutErrors(new Callable<Object>() {
      public Object call() {
        UpdateManager.getInstance().rollbackAll();
        return null;
      }
    });

    assertEquals(0, UpdateManager.getInstance().getChangedCount());
    assertEquals(before, node.getRequirement().getDescription().getText());
    // Rollback also gives up the lock.
    assertFalse(node.getRequirement().isLockedByCurrentUser());
  }

  /**
   * An empty description shows (and so saves) nothing of the table the description shown before it
   * holds.
   */
  @Test
  public void emptyDescriptionKeepsNothingOfThePreviousOne() throws Exception
  {
    // Stored through the view's own (already read) requirement.
    Requirement withTable = onEdt(new Callable<Requirement>() {
      public Requirement call() {
        return ((RequirementNode)view.getTable().findRequirementNode(child.getIDNumber())).getRequirement();
      }
    });
    // Locked, saved and unlocked through the SDK, so the update manager records no change for this
    // edit.
    withTable.lock();
    withTable.setDescription(new RequirementDescription("<table border=\"1\"><tr><td>Card</td></tr></table>"));
    withTable.save();
    withTable.unlock();
    final DescriptionSheet description = (DescriptionSheet)sheets().get(1);
    // Child with its table is shown first, then Second, which was created without a description;
    // the editor must not keep Child's table.
    select(child.getIDNumber());
    showTab(description);
    select(second.getIDNumber());
    showTab(description);
    String shown = onEdt(new Callable<String>() {
      public String call() {
        return description.editorPane.getText();
      }
    });
    assertFalse(shown, shown.contains("<table"));
  }

  /**
   * The last column of a table that ends the description goes, and the text stays covered by the
   * elements to its end.
   */
  @Test
  public void lastColumnOfATableEndingTheDescriptionIsRemoved() throws Exception
  {
    // Filled on the event thread with the document length plus one and the root element's end
    // offset. They are equal when the elements cover the text to its end.
    final int[] ends = new int[2];
    String html = onEdt(new Callable<String>() {
      public String call() throws Exception {
        CaliberEditorPane pane = new CaliberEditorPane(null);
        pane.setText("<p>x</p><table border=\"1\"><tr><td>a</td><td>b</td></tr></table>");
        CaliberDocument doc = (CaliberDocument)pane.getDocument();
        // The table ends the text, so the last character lies in cell b, and the row is found from
        // it.
        Element row = ElementHelper.findFirstAncestor(HTML.Tag.TR, doc.getCharacterElement(doc.getLength() - 1));
        // Removes one child of the row starting at index 1, the second cell b.
        doc.removeElements(row, 1, 1);
        ends[0] = doc.getLength() + 1;
        ends[1] = doc.getDefaultRootElement().getEndOffset();
        return pane.getText();
      }
    });
    assertEquals(ends[0], ends[1]);
    assertTrue(html, html.contains("<td>a</td></tr>"));
    assertFalse(html, html.contains("<td>b"));
  }

  /**
   * A key the description editor binds itself acts once: Backspace deletes one character.
   */
  @Test
  public void backspaceDeletesOneCharacter() throws Exception
  {
    String text = onEdt(new Callable<String>() {
      public String call() throws Exception {
        CaliberEditorPane pane = new CaliberEditorPane(null);
        JFrame window = new JFrame();
        window.getContentPane().add(pane);
        window.setSize(300, 200);
        window.setVisible(true);
        try {
          pane.setText("<p>abcdef</p>");
          // The document starts with a newline, so the text is \nabcdef and offset 4 lies between
          // c and d. One backspace leaves \nabdef; handling the key twice would also remove b.
          pane.setCaretPosition(4);
          // Only a key press is dispatched, straight to the pane, with no key-typed event after
          // it.
          pane.dispatchEvent(new KeyEvent(pane, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_BACK_SPACE, '\b'));
          return pane.getDocument().getText(0, pane.getDocument().getLength());
        } finally {
          window.dispose();
        }
      }
    });
    assertEquals("\nabdef", text);
  }
}
