package com.borland.dspspb.jbuilder.crmplugin.stewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.borland.dspspb.jbuilder.crmplugin.integration.JBIntegration;
import com.borland.dspspb.primetime.crmplugin.integration.IRequirementInfo;
import com.borland.dspspb.primetime.crmplugin.opentool.CommentStatus;
import com.borland.dspspb.primetime.crmplugin.opentool.RequirementInfoEx;
import com.borland.dspspb.primetime.crmplugin.opentool.RequirementLocator;
import com.borland.jbuilder.jom.JomClass;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.ide.ProjectView;
import com.borland.primetime.vfs.Url;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Job 22: the Java steward writes a requirement comment before a class, reports it current or out
 * of date against a requirement version, updates it, and reads it back from the source.
 */
public class JavaCommentStewardTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private JBProject project;

  @After
  public void closeProject()
  {
    if (project != null) ProjectView.closeProject(project);
  }

  private static RequirementInfoEx info(String version, String name)
  {
    RequirementInfoEx info = new RequirementInfoEx();
    info.setLocator(new RequirementLocator("reqhost:20000", "7", "42", version).toString());
    info.setFieldValue("_projectname", "Alpha");
    info.setFieldValue("_name", name);
    return info;
  }

  @Test
  public void commentIsWrittenUpdatedAndReadBack() throws Exception
  {
    File dir = folder.newFolder("demo");
    File source = new File(dir, "src/demo/Hello.java");
    source.getParentFile().mkdirs();
    Files.write(source.toPath(), "package demo;\n\npublic class Hello\n{\n  public void greet()\n  {\n  }\n}\n".getBytes(StandardCharsets.UTF_8));
    project = new JBProject(new Url(new File(dir, "Demo.jpx")));
    ProjectView.openProject(project);
    Class.forName(JavaFileNode.class.getName());
    JavaFileNode node = (JavaFileNode)project.getNode(new Url(source));

    JavaNodeSteward steward = new JavaNodeSteward();
    JomClass hello = project.getJomManager().getJomFile(node.getUrl()).getAllClasses()[0];
    String locator = steward.getCommentLocator(new JBIntegration.JomIntegrationObject(hello));

    RequirementInfoEx v1 = info("1.0", "Greeting");
    assertEquals(CommentStatus.MISSED, steward.getCommentStatus(locator, v1));
    assertEquals(CommentStatus.CURRENT, steward.createComment(locator, v1));
    assertEquals(CommentStatus.CURRENT, steward.getCommentStatus(locator, v1));

    RequirementInfoEx v2 = info("1.1", "Greeting twice");
    assertEquals(CommentStatus.OUT_OF_DATE, steward.getCommentStatus(locator, v2));
    assertEquals(CommentStatus.CURRENT, steward.updateComment(locator, v2));

    List<IRequirementInfo> read = JavaNodeSteward.getRequirementInfo(node);
    assertEquals(1, read.size());
    assertEquals("reqhost:20000", read.get(0).getHost());
    assertEquals("42", read.get(0).getReqID());
    assertEquals("1.1", read.get(0).getReqVersion());
    assertEquals("Greeting twice", read.get(0).getReqName());
    String text = new String(Files.readAllBytes(source.toPath()), StandardCharsets.UTF_8);
    assertTrue(text, text.contains("@requirement " + v2.getLocator()));
  }
}
