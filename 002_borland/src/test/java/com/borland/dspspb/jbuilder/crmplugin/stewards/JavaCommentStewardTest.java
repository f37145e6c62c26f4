/*
 * Tests the Java and HTML node stewards against real files. Each test writes a small source into a
 * temporary folder and opens a project file next to it through ProjectView, so the IDE builds
 * nodes for the source. It then drives the steward's locator, create, status, update and delete
 * calls and reads the file back from disk. The project field holds whichever project the running
 * test opened, and closeProject shuts it after every test so the next one starts clean.
 * Requirement descriptions come from the info helper, whose results differ only in version and
 * name.
 */
package com.borland.dspspb.jbuilder.crmplugin.stewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.borland.dspspb.jbuilder.crmplugin.integration.JBIntegration;
import com.borland.dspspb.primetime.crmplugin.integration.IRequirementInfo;
import com.borland.dspspb.primetime.crmplugin.opentool.CommentStatus;
import com.borland.dspspb.primetime.crmplugin.opentool.RequirementInfoEx;
import com.borland.dspspb.primetime.crmplugin.opentool.RequirementLocator;
import com.borland.jbuilder.jom.JomClass;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.editor.EditorPane;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.ProjectView;
import com.borland.primetime.node.Node;
import com.borland.primetime.viewer.TextNodeViewer;
import com.borland.primetime.vfs.Url;

import java.awt.Point;
import java.awt.Rectangle;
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
 * of date against a requirement version, updates it, and reads it back from the source; a drop on a
 * class's line points at the class; the HTML steward writes and deletes its comment.
 */
public class JavaCommentStewardTest
{
  /**
   * A fresh temporary folder per test; each test makes its own subfolder and project file in it,
   * so files from one test never reach another.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Set by each test that opens a project; it stays null if a test fails before opening one, which
   * is why closeProject checks for null.
   */
  private JBProject project;

  @After
  public void closeProject()
  {
    if (project != null) ProjectView.closeProject(project);
  }

  /**
   * Builds the requirement description the stewards compare against: a locator from a fixed host,
   * two ids and the given version, plus the project and name fields. Versions 1.0 and 1.1 give
   * locators that differ only in the version, and that difference is what makes a comment written
   * for 1.0 read as out of date.
   */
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
    // The class has no comment above it yet, so the steward starts with nothing to find.
    Files.write(source.toPath(), "package demo;\n\npublic class Hello\n{\n  public void greet()\n  {\n  }\n}\n".getBytes(StandardCharsets.UTF_8));
    project = new JBProject(new Url(new File(dir, "Demo.jpx")));
    ProjectView.openProject(project);
    // Loads and initialises JavaFileNode before the node is looked up; the cast on the next line
    // needs the node to be a JavaFileNode.
    Class.forName(JavaFileNode.class.getName());
    JavaFileNode node = (JavaFileNode)project.getNode(new Url(source));

    JavaNodeSteward steward = new JavaNodeSteward();
    // Takes the parsed file's JOM model; the first class is Hello, the only one, and it is wrapped
    // as an integration object to get its locator.
    JomClass hello = project.getJomManager().getJomFile(node.getUrl()).getAllClasses()[0];
    String locator = steward.getCommentLocator(new JBIntegration.JomIntegrationObject(hello));

    RequirementInfoEx v1 = info("1.0", "Greeting");
    // Expects MISSED before create and CURRENT after it, which shows that nothing matched at first
    // and that create writes exactly the version given.
    assertEquals(CommentStatus.MISSED, steward.getCommentStatus(locator, v1));
    assertEquals(CommentStatus.CURRENT, steward.createComment(locator, v1));
    assertEquals(CommentStatus.CURRENT, steward.getCommentStatus(locator, v1));

    RequirementInfoEx v2 = info("1.1", "Greeting twice");
    // With the same locator and the newer version 1.1, the comment written for 1.0 reports
    // OUT_OF_DATE until updateComment rewrites it.
    assertEquals(CommentStatus.OUT_OF_DATE, steward.getCommentStatus(locator, v2));
    assertEquals(CommentStatus.CURRENT, steward.updateComment(locator, v2));

    // The static reader parses the node's source without the steward instance, so these fields
    // show what was stored: id 42 and version 1.1 of the update, not 1.0 of the create.
    List<IRequirementInfo> read = JavaNodeSteward.getRequirementInfo(node);
    assertEquals(1, read.size());
    assertEquals("reqhost:20000", read.get(0).getHost());
    assertEquals("42", read.get(0).getReqID());
    assertEquals("1.1", read.get(0).getReqVersion());
    assertEquals("Greeting twice", read.get(0).getReqName());
    String text = new String(Files.readAllBytes(source.toPath()), StandardCharsets.UTF_8);
    // The file text is the failure message, so a mismatch prints the whole source.
    assertTrue(text, text.contains("@requirement " + v2.getLocator()));
  }

  /**
   * A requirement comment whose end tag is missing is read back, up to the comment's end.
   */
  @Test
  public void commentWithoutEndTagIsReadBack() throws Exception
  {
    File dir = folder.newFolder("open");
    File source = new File(dir, "src/demo/Open.java");
    source.getParentFile().mkdirs();
    // The Javadoc is written by hand with only the @requirement line and the comment close, so the
    // reader has to stop at the comment end.
    Files.write(source.toPath(), ("package demo;\n\n/**\n * @requirement " + info("1.0", "Open").getLocator() +
      "\n */\npublic class Open\n{\n}\n").getBytes(StandardCharsets.UTF_8));
    project = new JBProject(new Url(new File(dir, "Open.jpx")));
    ProjectView.openProject(project);
    Class.forName(JavaFileNode.class.getName());
    // No steward is involved; the static reader takes the file exactly as it was written.
    List<IRequirementInfo> read = JavaNodeSteward.getRequirementInfo((JavaFileNode)project.getNode(new Url(source)));
    assertEquals(1, read.size());
    assertEquals("42", read.get(0).getReqID());
    assertEquals("1.0", read.get(0).getReqVersion());
  }

  /**
   * A requirement dropped on the line declaring a class traces the class, not its first field.
   */
  @Test
  public void dropOnTheClassLineLocatesTheClass() throws Exception
  {
    File dir = folder.newFolder("shop");
    File source = new File(dir, "src/shop/Pay.java");
    source.getParentFile().mkdirs();
    // A field follows the class line, so a point that resolved to the next declaration would pick
    // the field amount.
    Files.write(source.toPath(), "package shop;\n\npublic class Pay\n{\n  int amount;\n}\n".getBytes(StandardCharsets.UTF_8));
    project = new JBProject(new Url(new File(dir, "Shop.jpx")));
    ProjectView.openProject(project);
    Node node = project.getNode(new Url(source));
    // Making the node active opens it in the browser, which creates the text viewer whose editor
    // is fetched next.
    Browser.getActiveBrowser().setActiveNode(node, false);
    EditorPane editor = ((TextNodeViewer)Browser.getActiveBrowser().getActiveViewer(node)).getEditor();
    // Gives the editor a size so modelToView can map text offsets to pixel rectangles.
    editor.setSize(400, 300);
    // Takes the rectangle of the declaration's first character; the drop point is its left edge at
    // half the line height, inside that line.
    Rectangle line = editor.modelToView(editor.getText().indexOf("public class"));
    String locator = new JavaNodeSteward().getCommentLocator(node, new Point(line.x, line.y + line.height / 2));
    // The locator must end with the relative path and shop.Pay and carry nothing after the class
    // name, so no member was picked.
    assertTrue(locator, locator.endsWith(":src/shop/Pay.java:shop.Pay::"));
  }

  /**
   * Written by htmlParagraph and kept so the HTML tests can read it back after the steward has
   * changed it.
   */
  private File help;

  /**
   * An HTML file with a paragraph in an open project; the comment locator of the paragraph.
   */
  private String htmlParagraph() throws Exception
  {
    File dir = folder.newFolder("web");
    help = new File(dir, "help.html");
    Files.write(help.toPath(), "<html>\n<body>\n<p>Help</p>\n</body>\n</html>\n".getBytes(StandardCharsets.UTF_8));
    project = new JBProject(new Url(new File(dir, "Web.jpx")));
    ProjectView.openProject(project);
    // Built by hand from the project name, the path relative to the project and the paragraph's
    // tag path from the root.
    return project.getProjectPath().getName() + ":help.html:<HTML><BODY><P>";
  }

  /**
   * The HTML steward writes one comment before the element, not a comment inside a comment.
   */
  @Test
  public void htmlCommentIsWrittenOnce() throws Exception
  {
    String locator = htmlParagraph();
    // Expects updateComment on a file without a comment to write one and report CURRENT.
    assertEquals(CommentStatus.CURRENT, new HtmlNodeSteward().updateComment(locator, info("1.0", "Help")));
    String text = new String(Files.readAllBytes(help.toPath()), StandardCharsets.UTF_8);
    // First and last index of the comment close are equal only if the file holds at most one; with
    // the CURRENT status above, that means a single comment and none nested inside another.
    assertEquals(text, text.indexOf("-->"), text.lastIndexOf("-->"));
  }

  /**
   * The HTML steward takes its comment out of the file again.
   */
  @Test
  public void htmlCommentIsDeleted() throws Exception
  {
    String locator = htmlParagraph();
    HtmlNodeSteward steward = new HtmlNodeSteward();
    RequirementInfoEx help1 = info("1.0", "Help");
    // Writes the comment first so the delete has something to remove.
    steward.updateComment(locator, help1);
    steward.deleteComment(locator, help1);
    // Checks both the steward's status and the raw file, so a delete that only hid the comment
    // from getCommentStatus would still fail.
    assertEquals(CommentStatus.MISSED, steward.getCommentStatus(locator, help1));
    String text = new String(Files.readAllBytes(help.toPath()), StandardCharsets.UTF_8);
    assertFalse(text, text.contains("@requirement"));
  }
}
