/*
 * Tests the Delete Traces action end to end. The test writes a Java file, opens its project,
 * creates a server trace from Second to a comment locator of the class, and writes the matching
 * comment through the registered Java steward. It then puts the trace in the selection context,
 * runs the action on a worker thread and answers its confirmation. A fresh login and the file
 * itself must then show both the trace and the comment gone. cleanUp clears the selection and
 * closes the project after the test.
 */
package com.borland.dspspb.primetime.crmplugin.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.borland.dspspb.jbuilder.crmplugin.integration.FileTraceInfo;
import com.borland.dspspb.jbuilder.crmplugin.integration.JBIntegration;
import com.borland.dspspb.jbuilder.crmplugin.stewards.JavaNodeSteward;
import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.PluginTestSupport;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfo;
import com.borland.dspspb.primetime.crmplugin.management.CaliberManager;
import com.borland.dspspb.primetime.crmplugin.management.SelectionContext;
import com.borland.dspspb.primetime.crmplugin.opentool.CommentStatus;
import com.borland.dspspb.primetime.crmplugin.opentool.NodeStewardsManager;
import com.borland.dspspb.primetime.crmplugin.trace.TraceUtil;
import com.borland.jbuilder.jom.JomClass;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.ide.ProjectView;
import com.borland.primetime.vfs.Url;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.server.CaliberServer;

import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Job 23: Delete Traces removes the selected file trace on the server and its requirement comment
 * in the source, after the confirmation.
 */
public class DeleteTracesTest extends PluginTestSupport
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private JBProject project;

  @BeforeClass
  public static void start() throws Exception
  {
    startServer();
  }

  @After
  public void cleanUp()
  {
    // The selection context is shared state; clearing it keeps this test's trace from reaching the
    // next action that reads ITraceInfo.
    SelectionContext.remove(ITraceInfo.class);
    if (project != null) ProjectView.closeProject(project);
  }

  /**
   * Builds trace infos from the requirement's traces-to list and lets resetStatus set each status
   * against the requirement. It returns the first file trace, or null when none is left, which is
   * how the test shows the deletion.
   */
  private static FileTraceInfo fileTrace(Requirement requirement)
  {
    List<ITraceInfo> infos = TraceUtil.buildTraceInfo(requirement.getTracesTo(), true);
    TraceUtil.resetStatus(requirement, infos);
    for (ITraceInfo info : infos)
      if (info instanceof FileTraceInfo) return (FileTraceInfo)info;
    return null;
  }

  @Test
  public void deletesTheTraceAndItsComment() throws Exception
  {
    File dir = folder.newFolder("demo");
    File file = new File(dir, "src/demo/Traced.java");
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), "package demo;\n\npublic class Traced\n{\n}\n".getBytes(StandardCharsets.UTF_8));
    project = new JBProject(new Url(new File(dir, "Demo.jpx")));
    ProjectView.openProject(project);
    JavaFileNode node = (JavaFileNode)project.getNode(new Url(file));
    JomClass traced = project.getJomManager().getJomFile(node.getUrl()).getAllClasses()[0];
    // Taken from the manager rather than built here, so the test uses the same instance the action
    // finds by steward id.
    JavaNodeSteward steward = (JavaNodeSteward)NodeStewardsManager.findSteward(JavaNodeSteward.STEWARD_ID);
    String commentLocator = steward.getCommentLocator(new JBIntegration.JomIntegrationObject(traced));

    // Trace and comment are made separately; the requirement is fetched again afterwards so that
    // it includes the new trace.
    adminSession.getXGenericObjectManager().createFileTrace(second, true, JavaNodeSteward.STEWARD_ID, commentLocator);
    Requirement requirement = adminSession.getRequirement(second.getIDNumber());
    // Uses the plug-in's configured comment fields, the same ones the status is computed from, so
    // the trace reads CURRENT.
    steward.createComment(commentLocator, CaliberManager.getRequirementInfo(requirement, PluginManager.getInstance().getCommentFields()));
    FileTraceInfo info = fileTrace(requirement);
    assertNotNull(info);
    assertEquals(CommentStatus.CURRENT, info.getStatus());

    Set<ITraceInfo> selection = new HashSet<ITraceInfo>();
    selection.add(info);
    SelectionContext.put(ITraceInfo.class, selection);
    // Runs off the test thread because the action blocks on a modal confirmation that the test
    // itself must answer.
    Thread deleter = new Thread() {
      public void run() {
        new ActionDeleteTraces().actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "delete"));
      }
    };
    deleter.start();
    String title = com.borland.dspspb.primetime.crmplugin.management.Res._MessageDialog_title;
    JDialog confirm = waitForDialog(title);
    // The confirmation must show the confirm2 resource string of this package.
    assertEquals(Res._ActionDeleteTraces_confirm2, messageOf(confirm));
    press(confirm, UIManager.getString("OptionPane.yesButtonText"));
    String shownAfter = null;
    // After Yes, any further message dialog while the action runs is recorded and closed. isAlive
    // is checked again so nothing after the action ends is counted, and a recorded message fails
    // the test.
    while (deleter.isAlive()) {
      deleter.join(100);
      JDialog other = deleter.isAlive() ? showingDialog(title) : null;
      if (other != null) {
        shownAfter = messageOf(other);
        other.dispose();
      }
    }
    assertNull(shownAfter);

    // A separate session reads the server's state rather than the plug-in's copy.
    Session check = new CaliberServer(serverAddress()).login("admin", "secret");
    Requirement stored = check.getRequirement(second.getIDNumber());
    assertNull(fileTrace(stored));
    check.logout();
    // The steward status and the raw text must both show that the comment is gone.
    assertEquals(CommentStatus.MISSED, steward.getCommentStatus(commentLocator, CaliberManager.getRequirementInfo(stored, PluginManager.getInstance().getCommentFields())));
    String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    assertFalse(text, text.contains("@requirement"));
  }
}
