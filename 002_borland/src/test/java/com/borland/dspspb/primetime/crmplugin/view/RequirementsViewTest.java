package com.borland.dspspb.primetime.crmplugin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.PluginTestSupport;
import com.borland.dspspb.primetime.crmplugin.actions.ActionHierarchicalNumbers;
import com.borland.dspspb.primetime.crmplugin.error.Res;
import com.borland.dspspb.primetime.crmplugin.filter.Filter;
import com.borland.dspspb.primetime.crmplugin.filter.FilterManager;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.management.Source;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.ProjectNode;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RVTreeTable;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementTypeNode;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.util.Strings;
import com.caltalix.caliber.Baseline;
import com.caltalix.caliber.BaselineTree;
import com.caltalix.caliber.Project;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.RequirementType;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.Trace;
import com.caltalix.caliber.server.CaliberServer;

import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import reqserver.RequirementsServer;

/**
 * Job 17: a connection is logged in to and its project shown as a tree of types and requirements,
 * through its filter and with hierarchical numbers (job 23); a wrong password is shown as a login error and leaves the
 * connection logged off; the details toolbar follows its actions; a stopped server is handled as a
 * broken connection (job 23), and a view the plug-in closes leaves the window.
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
    PluginView view = openView(source, false);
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
    PluginView view = openView(source, false);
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
   * A file trace made in the view's own session, as a drop makes it, counts for the filter when
   * the tree is read again (Open project).
   */
  @Test
  public void filterCountsAFileTraceMadeInTheViewsSession() throws Exception
  {
    final Source source = newSource("Dropped", "admin", "secret");
    final PluginView view = openView(source, false);
    RequirementNode node = (RequirementNode)view.getTable().findRequirementNode(edited.getIDNumber());
    Trace trace = source.getSession().getXGenericObjectManager().createFileTrace(node.getRequirement(), true, "HTML.Source", "Web:help.html:<HTML><BODY><P>");
    node.updateVersion();
    for (Filter filter : FilterManager.getInstance().getFilters())
      if (filter.getRule() == Filter.WITH_TRACES) source.setFilterId(filter.getId());
    rebuild(view, source);
    try {
      assertNotNull(view.getTable().findRequirementNode(edited.getIDNumber()));
    } finally {
      source.getSession().getTraceManager().deleteTrace(trace);
    }
  }

  /**
   * A view built again (Open project, another filter) shows a requirement as the server holds it
   * now: its trace deleted, then its new name, both given in another session since the first build.
   */
  @Test
  public void rebuiltViewShowsRequirementsAsTheServerHoldsThemNow() throws Exception
  {
    Trace trace = adminSession.getXGenericObjectManager().createFileTrace(second, true, "Java.Source", "Demo:src/demo/Pay.java:demo.Pay::");
    final Source source = newSource("Rebuilt", "admin", "secret");
    for (Filter filter : FilterManager.getInstance().getFilters())
      if (filter.getRule() == Filter.WITH_TRACES) source.setFilterId(filter.getId());
    final PluginView view = openView(source, false);
    assertNotNull(view.getTable().findRequirementNode(second.getIDNumber()));
    adminSession.getTraceManager().deleteTrace(trace);
    rebuild(view, source);
    assertNull(view.getTable().findRequirementNode(second.getIDNumber()));
    second.lock();
    second.setName("Second renamed");
    second.save();
    try {
      source.setFilterId("");
      rebuild(view, source);
      assertEquals("Second renamed", view.getTable().findRequirementNode(second.getIDNumber()).getText());
    } finally {
      second.setName("Second");
      second.save();
      second.unlock();
    }
  }

  /**
   * Builds the view again from its source, as Open project and a changed filter do.
   */
  private static void rebuild(final PluginView view, final Source source) throws Exception
  {
    onEdt(new Callable<Object>() {
      public Object call() {
        view.runSource(source);
        return null;
      }
    });
  }

  /**
   * A view on a general baseline reads a requirement in the baseline's version, not one saved since.
   */
  @Test
  public void baselineViewReadsTheBaselinesVersion() throws Exception
  {
    Baseline baseline = new Baseline("Release", project.getProjectID(), adminSession);
    baseline.save();
    new BaselineTree(baseline, project.getCurrentBaseline().getRequirementTree(), adminSession).save();
    first.lock();
    first.setName("First renamed");
    first.save();
    try {
      final Source source = newSource("Baseline", "admin", "secret");
      source.setBaselineId(String.valueOf(baseline.getID().getIDNumber()));
      PluginView view = openView(source, false);
      assertEquals("First", ((RequirementNode)view.getTable().findRequirementNode(first.getIDNumber())).getRequirement().getName());
    } finally {
      first.setName("First");
      first.save();
      first.unlock();
    }
  }

  /**
   * The toolbar toggle puts each requirement's hierarchical number before its name and takes it
   * away again.
   */
  @Test
  public void hierarchicalNumbersToggle() throws Exception
  {
    final Source source = newSource("Numbers", "admin", "secret");
    final PluginView view = openView(source, true);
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

  /**
   * A new view of the source, shown in a frame of its own as the host shows its views.
   */
  private static JFrame showView(final Source source) throws Exception
  {
    return onEdt(new Callable<JFrame>() {
      public JFrame call() {
        JFrame frame = new JFrame("requirements");
        frame.getContentPane().add(PluginManager.getInstance().openView(source, true));
        frame.setSize(900, 700);
        frame.setVisible(true);
        return frame;
      }
    });
  }

  private static void select(final JFrame frame, final int id) throws Exception
  {
    onEdt(new Callable<Object>() {
      public Object call() {
        RVTreeTable table = ((PluginView)frame.getContentPane().getComponent(0)).getTable();
        table.showNode(table.findRequirementNode(id));
        return null;
      }
    });
  }

  /**
   * The details toolbar's Back button becomes enabled once there is a selection to go back to.
   */
  @Test
  public void detailsToolbarButtonsFollowTheirActions() throws Exception
  {
    JFrame frame = showView(newSource("Toolbar", "admin", "secret"));
    AbstractButton back = findButton(((PluginView)frame.getContentPane().getComponent(0)).getDetailsToolBar(),
      com.borland.dspspb.primetime.crmplugin.actions.Res._HistoryActionSet_back_action);
    assertFalse(back.isEnabled());
    select(frame, first.getIDNumber());
    select(frame, second.getIDNumber());
    for (int i = 0; i < 50 && !back.isEnabled(); i++)
      Thread.sleep(100);
    frame.dispose();
    assertTrue(back.isEnabled());
  }

  /**
   * A view the plug-in opens is shown on the window; closed (as for a broken connection), it is
   * taken off it.
   */
  @Test
  public void closedViewLeavesTheWindow() throws Exception
  {
    final Source source = newSource("Closed", "admin", "secret");
    final PluginWorkspaceView shown = onEdt(new Callable<PluginWorkspaceView>() {
      public PluginWorkspaceView call() {
        PluginManager.getInstance().openView(source, true);
        return PluginManager.getSessionViews(source.getSession())[0];
      }
    });
    assertTrue(SwingUtilities.isDescendingFrom(shown.getContent(), Browser.getActiveBrowser()));
    assertFalse(onEdt(new Callable<Boolean>() {
      public Boolean call() {
        PluginManager.closeView(shown);
        return SwingUtilities.isDescendingFrom(shown.getContent(), Browser.getActiveBrowser());
      }
    }));
  }

  /**
   * Once its server has stopped, a connection is reported broken by the plug-in's own message, in
   * seconds, and loses its session.
   */
  @Test
  public void stoppedServerIsReportedAsABrokenConnection() throws Exception
  {
    // Its own process, so that stopping it closes its connections as a stopped server's are.
    Process stopping = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
      System.getProperty("java.class.path"), RequirementsServer.class.getName(), "0", "--admin", "admin:secret").start();
    String started = new BufferedReader(new InputStreamReader(stopping.getInputStream())).readLine();
    String address = started.substring(started.lastIndexOf(' ') + 1);
    Session session = new CaliberServer(address).login("admin", "secret");
    RequirementType kind = new RequirementType("Functional", session);
    kind.save();
    Project alpha = new Project("Alpha", session);
    alpha.addRequirementType(kind);
    alpha.save();
    final Requirement lost = new Requirement("Lost", alpha, kind, 0, session);
    lost.save();
    Requirement other = new Requirement("Other", alpha, kind, 1, session);
    other.save();
    final Source source = newSource("Stopping", "admin", "secret");
    source.setServer(address);
    final JFrame frame = showView(source);
    // Both are read while the server runs; the first is selected again once it has stopped.
    select(frame, lost.getIDNumber());
    select(frame, other.getIDNumber());
    stopping.destroy();
    stopping.waitFor();
    // As when the user comes back to it: the ORB has seen the connection close (selected at once,
    // a call on the closing connection may fail inside the ORB without its COMM_FAILURE).
    Thread.sleep(1000);
    long selected = System.currentTimeMillis();
    new Thread() {
      public void run() {
        try {
          select(frame, lost.getIDNumber());
        } catch (Exception e) {
        }
      }
    }.start();
    JDialog error = waitForDialog(com.borland.dspspb.primetime.crmplugin.management.Res._MessageDialog_title);
    assertNotNull("nothing shown", error);
    // Well before one call's connect retries of a minute (the ORB's own default) are over.
    assertTrue(System.currentTimeMillis() - selected < 60000);
    assertEquals(Strings.format(Res._ErrorHandler_brokenConnection_message, new String[]{"127.0.0.1"}), messageOf(error));
    press(error, "OK");
    // The handling goes on (closing the views, dropping the session) once the message is closed.
    assertNull(onEdt(new Callable<Session>() {
      public Session call() {
        return source.getSession();
      }
    }));
    frame.dispose();
  }
}
