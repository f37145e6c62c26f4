package com.borland.dspspb.primetime.crmplugin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.PluginTestSupport;
import com.borland.dspspb.primetime.crmplugin.actions.ActionHierarchicalNumbers;
import com.borland.dspspb.primetime.crmplugin.filter.Filter;
import com.borland.dspspb.primetime.crmplugin.filter.FilterManager;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.management.Source;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.ProjectNode;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RVTreeTable;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementTypeNode;

import java.awt.event.ActionEvent;
import java.util.concurrent.Callable;

import javax.swing.JDialog;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 17: a connection is logged in to and its project shown as a tree of types and requirements,
 * through its filter and with hierarchical numbers (job 23); a wrong password is shown as a login error and leaves the
 * connection logged off.
 */
public class RequirementsViewTest extends PluginTestSupport
{
  @BeforeClass
  public static void start() throws Exception
  {
    startServer();
  }

  @Test
  public void connectedSourceFillsTheRequirementsTree() throws Exception
  {
    final Source source = newSource("Tree", "admin", "secret");
    PluginView view = onEdt(new Callable<PluginView>() {
      public PluginView call() {
        return PluginManager.getInstance().openView(source, false);
      }
    });
    assertNotNull(source.getSession());
    RVTreeTable table = view.getTable();
    ProjectNode projectNode = table.getProjectNode();
    assertEquals(project.getID().getIDNumber(), projectNode.getId());
    assertTrue(projectNode.getText().startsWith("Alpha ("));
    assertEquals(1, projectNode.getChildCount());
    RequirementTypeNode typeNode = (RequirementTypeNode)projectNode.getChildAt(0);
    assertEquals("Functional", typeNode.getText());
    assertEquals(3, typeNode.getChildCount());
    RequirementNode firstNode = (RequirementNode)typeNode.getChildAt(0);
    assertEquals("First", firstNode.getText());
    assertEquals("Child", ((TableNodeAdapter)firstNode.getChildAt(0)).getText());
    assertEquals("Second", ((TableNodeAdapter)typeNode.getChildAt(1)).getText());
    assertEquals(child.getIDNumber(), table.findRequirementNode(child.getIDNumber()).getId());
    assertEquals(String.valueOf(second.getIDNumber()), ((RequirementNode)typeNode.getChildAt(1)).getFieldValue("_reqid"));
  }

  /**
   * A filter keeps the requirements whose traces pass it, and the parents on their path.
   */
  @Test
  public void filterShowsOnlyRequirementsWithKnownTraces() throws Exception
  {
    adminSession.getXGenericObjectManager().createFileTrace(child, true, "Java.Source", "Demo:src/demo/Hello.java:demo.Hello::");
    Filter known = null;
    for (Filter filter : FilterManager.getInstance().getFilters())
      if (filter.getRule() == Filter.WITH_KNOWN_TRACES) known = filter;
    final Source source = newSource("Filtered", "admin", "secret");
    source.setFilterId(known.getId());
    PluginView view = onEdt(new Callable<PluginView>() {
      public PluginView call() {
        return PluginManager.getInstance().openView(source, false);
      }
    });
    ProjectNode projectNode = view.getTable().getProjectNode();
    assertTrue(projectNode.getText(), projectNode.getText().endsWith(", " + known.getName() + ")"));
    RequirementTypeNode typeNode = (RequirementTypeNode)projectNode.getChildAt(0);
    assertEquals(1, typeNode.getChildCount());
    TableNodeAdapter firstNode = (TableNodeAdapter)typeNode.getChildAt(0);
    assertEquals("First", firstNode.getText());
    assertEquals(1, firstNode.getChildCount());
    assertEquals("Child", ((TableNodeAdapter)firstNode.getChildAt(0)).getText());
  }

  /**
   * The toolbar toggle puts each requirement's hierarchical number before its name and takes it
   * away again.
   */
  @Test
  public void hierarchicalNumbersToggle() throws Exception
  {
    final Source source = newSource("Numbers", "admin", "secret");
    final PluginView view = onEdt(new Callable<PluginView>() {
      public PluginView call() {
        return PluginManager.getInstance().openView(source, true);
      }
    });
    final RequirementNode childNode = (RequirementNode)view.getTable().findRequirementNode(child.getIDNumber());
    String number = childNode.getTreeNode().getHierarchyNumber();
    assertTrue(number.length() > 0);
    assertEquals("Child", childNode.getText());
    final ActionHierarchicalNumbers toggle = new ActionHierarchicalNumbers();
    onEdt(new Callable<Object>() {
      public Object call() {
        toggle.actionPerformed(new ActionEvent(view, ActionEvent.ACTION_PERFORMED, "numbers"));
        return null;
      }
    });
    assertEquals(number + " Child", childNode.getText());
    onEdt(new Callable<Object>() {
      public Object call() {
        toggle.actionPerformed(new ActionEvent(view, ActionEvent.ACTION_PERFORMED, "numbers"));
        return null;
      }
    });
    assertEquals("Child", childNode.getText());
  }

  @Test
  public void wrongPasswordIsShownAsALoginError() throws Exception
  {
    final Source source = newSource("Wrong", "admin", "not-the-password");
    final PluginView[] view = new PluginView[1];
    Thread opener = new Thread() {
      public void run() {
        view[0] = PluginManager.getInstance().openView(source, false);
      }
    };
    opener.start();
    JDialog error = waitForDialog(com.borland.dspspb.primetime.crmplugin.management.Res._MessageDialog_title);
    assertNotNull("no error shown", error);
    String message = messageOf(error);
    press(error, "OK");
    opener.join(20000);
    assertTrue(message, message.contains(com.borland.dspspb.primetime.crmplugin.ui.Res._DlgLogin_InvalidLoginException));
    assertNull(source.getSession());
    assertNull(view[0].getTable().getProjectNode());
    assertTrue(view[0].getTable().getRootNode().getText().endsWith("(not connected)"));
  }
}
