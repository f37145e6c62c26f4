package com.borland.dspspb.jbuilder.crmplugin.stewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.borland.dspspb.jbuilder.crmplugin.integration.JBIntegration;
import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.PluginTestSupport;
import com.borland.dspspb.primetime.crmplugin.integration.IRequirementInfo;
import com.borland.dspspb.primetime.crmplugin.management.CaliberManager;
import com.borland.dspspb.primetime.crmplugin.management.Source;
import com.borland.dspspb.primetime.crmplugin.management.SourceManager;
import com.borland.dspspb.primetime.crmplugin.opentool.CommentStatus;
import com.borland.dspspb.primetime.crmplugin.opentool.NodeStewardsManager;
import com.borland.dspspb.primetime.crmplugin.opentool.RequirementInfo;
import com.borland.dspspb.primetime.crmplugin.opentool.RequirementInfoEx;
import com.borland.dspspb.primetime.crmplugin.opentool.RequirementLocator;
import com.borland.jbuilder.jom.JomClass;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.ide.ProjectView;
import com.borland.primetime.vfs.Url;
import com.caltalix.caliber.Session;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Job 22: the editor's Update Comment command rewrites an out-of-date requirement comment from the
 * requirement as the server has it, through the connection to that server.
 */
public class EditorCommentCommandTest extends PluginTestSupport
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
  public void closeProject()
  {
    if (project != null) ProjectView.closeProject(project);
  }

  @Test
  public void updateCommentTakesTheServersVersion() throws Exception
  {
    final Source source = newSource("Comments", "admin", "secret");
    Session session = withoutErrors(new Callable<Session>() {
      public Session call() {
        return SourceManager.getInstance().connect(source);
      }
    });
    assertNotNull(session);

    File dir = folder.newFolder("demo");
    File file = new File(dir, "src/demo/Spec.java");
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), "package demo;\n\npublic class Spec\n{\n}\n".getBytes(StandardCharsets.UTF_8));
    project = new JBProject(new Url(new File(dir, "Demo.jpx")));
    ProjectView.openProject(project);
    JavaFileNode node = (JavaFileNode)project.getNode(new Url(file));
    JomClass spec = project.getJomManager().getJomFile(node.getUrl()).getAllClasses()[0];
    JavaNodeSteward steward = (JavaNodeSteward)NodeStewardsManager.findSteward(JavaNodeSteward.STEWARD_ID);
    final String commentLocator = steward.getCommentLocator(new JBIntegration.JomIntegrationObject(spec));

    RequirementInfo current = CaliberManager.getRequirementInfo(session.getRequirement(second.getIDNumber()), PluginManager.getInstance().getCommentFields());
    RequirementLocator at = new RequirementLocator(current.getLocator());
    final RequirementInfoEx stale = new RequirementInfoEx();
    stale.setLocator(new RequirementLocator(at.getServer(), at.getProjectId(), at.getRequirementId(), "0.1").toString());
    stale.setFieldValue("_projectname", "Alpha");
    stale.setFieldValue("_name", "An older name");
    steward.createComment(commentLocator, stale);
    assertEquals(CommentStatus.OUT_OF_DATE, steward.getCommentStatus(commentLocator, current));

    withoutErrors(new Callable<Object>() {
      public Object call() {
        NodeStewardsManager.updateComments(JavaNodeSteward.STEWARD_ID, new String[]{stale.getLocator()}, new String[]{commentLocator});
        return null;
      }
    });

    assertEquals(CommentStatus.CURRENT, steward.getCommentStatus(commentLocator, current));
    List<IRequirementInfo> read = JavaNodeSteward.getRequirementInfo(node);
    assertEquals(1, read.size());
    assertEquals("Second", read.get(0).getReqName());
    assertEquals(at.getVersion(), read.get(0).getReqVersion());
  }
}
