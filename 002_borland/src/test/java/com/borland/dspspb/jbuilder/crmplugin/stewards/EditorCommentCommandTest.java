/*
 * Drives the Java comment steward against a server started once for the class, using projects
 * written into a temporary directory. Each test writes a Java source, opens it as a project, takes
 * the steward's comment locator for a class or method, and writes a requirement comment there. The
 * first test replaces a deliberately stale comment through NodeStewardsManager.updateComments. The
 * other two rewrite the source on disk and feed a rename event to JavaRefactoringListener.
 * Afterwards, a separate login reads back the traces the server stored. The shared project field
 * is closed after each test.
 */
package com.borland.dspspb.jbuilder.crmplugin.stewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
import com.borland.jbuilder.refactor.RefactoringEvent;
import com.borland.jbuilder.refactor.RefactoringType;
import com.borland.jbuilder.refactor.RenameClass;
import com.borland.jbuilder.refactor.RenamePackage;
import com.borland.primetime.ide.ProjectView;
import com.borland.primetime.vfs.Url;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.Trace;
import com.caltalix.caliber.server.CaliberServer;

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
 * requirement as the server has it, through the connection to that server; a class rename moves
 * the traces of its comments.
 */
public class EditorCommentCommandTest extends PluginTestSupport
{
  /**
   * A fresh directory for each test, removed afterwards, so project files and sources from
   * different tests never meet.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Set by whichever test opens a project and closed in closeProject after that test.
   */
  private JBProject project;

  @BeforeClass
  public static void start() throws Exception
  {
    // One server serves every test in the class; each test connects through its own source name.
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
    // Spec has no members, so the comment locator below is taken from the class itself.
    Files.write(file.toPath(), "package demo;\n\npublic class Spec\n{\n}\n".getBytes(StandardCharsets.UTF_8));
    project = new JBProject(new Url(new File(dir, "Demo.jpx")));
    ProjectView.openProject(project);
    JavaFileNode node = (JavaFileNode)project.getNode(new Url(file));
    // getAllClasses()[0] is Spec, the file's only class.
    JomClass spec = project.getJomManager().getJomFile(node.getUrl()).getAllClasses()[0];
    JavaNodeSteward steward = (JavaNodeSteward)NodeStewardsManager.findSteward(JavaNodeSteward.STEWARD_ID);
    final String commentLocator = steward.getCommentLocator(new JBIntegration.JomIntegrationObject(spec));

    // current describes the requirement as the server now holds it, read with the plugin's
    // configured comment fields.
    RequirementInfo current = CaliberManager.getRequirementInfo(session.getRequirement(second.getIDNumber()), PluginManager.getInstance().getCommentFields());
    RequirementLocator at = new RequirementLocator(current.getLocator());
    final RequirementInfoEx stale = new RequirementInfoEx();
    // The stale comment keeps current's server, project and requirement ID, but claims version
    // "0.1", project "Alpha" and an older name. The steward must therefore see it as out of date.
    stale.setLocator(new RequirementLocator(at.getServer(), at.getProjectId(), at.getRequirementId(), "0.1").toString());
    stale.setFieldValue("_projectname", "Alpha");
    stale.setFieldValue("_name", "An older name");
    steward.createComment(commentLocator, stale);
    // Confirms the starting state; without an out-of-date comment, the update below would prove
    // nothing.
    assertEquals(CommentStatus.OUT_OF_DATE, steward.getCommentStatus(commentLocator, current));

    withoutErrors(new Callable<Object>() {
      public Object call() {
        // The requirement locators and the comment locators are passed as parallel arrays, one
        // entry each here.
        NodeStewardsManager.updateComments(JavaNodeSteward.STEWARD_ID, new String[]{stale.getLocator()}, new String[]{commentLocator});
        return null;
      }
    });

    // After the update, the same current info compares as CURRENT. Reading the file back gives
    // exactly one comment, carrying the server's name "Second" and the server's version instead of
    // "An older name" and "0.1".
    assertEquals(CommentStatus.CURRENT, steward.getCommentStatus(commentLocator, current));
    List<IRequirementInfo> read = JavaNodeSteward.getRequirementInfo(node);
    assertEquals(1, read.size());
    assertEquals("Second", read.get(0).getReqName());
    assertEquals(at.getVersion(), read.get(0).getReqVersion());
  }

  /**
   * A class rename moves the trace of its method's comment to the renamed class's file.
   */
  @Test
  public void classRenameMovesTheTrace() throws Exception
  {
    Session session = SourceManager.getInstance().connect(newSource("Rename", "admin", "secret"));
    File dir = folder.newFolder("shop");
    File pay = new File(dir, "src/shop/Pay.java");
    pay.getParentFile().mkdirs();
    Files.write(pay.toPath(), "package shop;\n\npublic class Pay\n{\n  public void pay()\n  {\n  }\n}\n".getBytes(StandardCharsets.UTF_8));
    project = new JBProject(new Url(new File(dir, "Shop.jpx")));
    ProjectView.openProject(project);
    JavaNodeSteward steward = (JavaNodeSteward)NodeStewardsManager.findSteward(JavaNodeSteward.STEWARD_ID);
    // Taken before the rename, this locator names Pay.java, class shop.Pay and method pay.
    String before = steward.getCommentLocator(new JBIntegration.JomIntegrationObject(project.getJomManager().getJomFile(new Url(pay)).getAllClasses()[0].getMethods()[0]));
    Requirement traced = session.getRequirement(child.getIDNumber());
    // A file trace from the requirement to the old locator is stored on the server, and the
    // comment is written into the source, so the rename has to carry both.
    session.getXGenericObjectManager().createFileTrace(traced, true, JavaNodeSteward.STEWARD_ID, before);
    steward.createComment(before, CaliberManager.getRequirementInfo(traced, PluginManager.getInstance().getCommentFields()));

    // The rename is done on disk first: the source is copied to Payment.java with its class
    // declaration renamed, and Pay.java is deleted before the listener receives the event.
    File payment = new File(pay.getParentFile(), "Payment.java");
    Files.write(payment.toPath(), new String(Files.readAllBytes(pay.toPath()), StandardCharsets.UTF_8).replace("class Pay", "class Payment").getBytes(StandardCharsets.UTF_8));
    Files.delete(pay.toPath());
    // The event carries the old qualified name shop.Pay and the new simple name Payment.
    final RefactoringEvent rename = new RefactoringEvent(null, RefactoringType.RENAME_CLASS, project, new RenameClass("shop.Pay", "Payment"));
    withoutErrors(new Callable<Object>() {
      public Object call() {
        new JavaRefactoringListener().refactoringCompleted(rename);
        return null;
      }
    });

    // Computed from the renamed file, the locator ends with path, qualified class, method name and
    // an empty last field.
    String after = steward.getCommentLocator(new JBIntegration.JomIntegrationObject(project.getJomManager().getJomFile(new Url(payment)).getAllClasses()[0].getMethods()[0]));
    assertTrue(after, after.endsWith(":src/shop/Payment.java:shop.Payment:pay:"));
    // A separate login reads the traces as the server stored them, apart from the plugin's
    // session.
    Session check = new CaliberServer(serverAddress()).login("admin", "secret");
    String traces = "";
    // Only traces to file objects are kept, their paths joined with spaces, so a single contains
    // check covers all of them.
    for (Trace trace : check.getRequirement(child.getIDNumber()).getTracesTo())
      if (trace.getToObject() instanceof com.caltalix.caliber.external.xgeneric.File)
        traces += ((com.caltalix.caliber.external.xgeneric.File)trace.getToObject()).getPath() + " ";
    check.logout();
    // The trace must now point at the new locator and no longer at the old one.
    assertTrue(traces, traces.contains(after) && !traces.contains(before));
  }

  /**
   * A package rename moves the trace of its class's comment, also where the new package's name
   * recurs in the class's name.
   */
  @Test
  public void packageRenameMovesTheTrace() throws Exception
  {
    Session session = SourceManager.getInstance().connect(newSource("Package", "admin", "secret"));
    File dir = folder.newFolder("bank");
    File old = new File(dir, "src/old/Repay.java");
    old.getParentFile().mkdirs();
    Files.write(old.toPath(), "package old;\n\npublic class Repay\n{\n}\n".getBytes(StandardCharsets.UTF_8));
    project = new JBProject(new Url(new File(dir, "Bank.jpx")));
    ProjectView.openProject(project);
    JavaNodeSteward steward = (JavaNodeSteward)NodeStewardsManager.findSteward(JavaNodeSteward.STEWARD_ID);
    // The locator is taken from the class rather than a method, so its method field is empty.
    String before = steward.getCommentLocator(new JBIntegration.JomIntegrationObject(project.getJomManager().getJomFile(new Url(old)).getAllClasses()[0]));
    Requirement traced = session.getRequirement(child.getIDNumber());
    session.getXGenericObjectManager().createFileTrace(traced, true, JavaNodeSteward.STEWARD_ID, before);
    steward.createComment(before, CaliberManager.getRequirementInfo(traced, PluginManager.getInstance().getCommentFields()));

    File moved = new File(dir, "src/pay/Repay.java");
    moved.getParentFile().mkdirs();
    // Only the package declaration changes; the file moves from src/old to src/pay, and the old
    // copy is removed before the event is sent.
    Files.write(moved.toPath(), new String(Files.readAllBytes(old.toPath()), StandardCharsets.UTF_8).replace("package old;", "package pay;").getBytes(StandardCharsets.UTF_8));
    Files.delete(old.toPath());
    // RenamePackage takes the old and new package names, old and pay.
    final RefactoringEvent rename = new RefactoringEvent(null, RefactoringType.RENAME_PACKAGE, project, new RenamePackage("old", "pay"));
    withoutErrors(new Callable<Object>() {
      public Object call() {
        new JavaRefactoringListener().refactoringCompleted(rename);
        return null;
      }
    });

    String after = steward.getCommentLocator(new JBIntegration.JomIntegrationObject(project.getJomManager().getJomFile(new Url(moved)).getAllClasses()[0]));
    // The class name Repay must come through unchanged, even though it contains the new package
    // name pay. The expected tail ends in "::" because no method is named.
    assertTrue(after, after.endsWith(":src/pay/Repay.java:pay.Repay::"));
    Session check = new CaliberServer(serverAddress()).login("admin", "secret");
    String traces = "";
    for (Trace trace : check.getRequirement(child.getIDNumber()).getTracesTo())
      if (trace.getToObject() instanceof com.caltalix.caliber.external.xgeneric.File)
        traces += ((com.caltalix.caliber.external.xgeneric.File)trace.getToObject()).getPath() + " ";
    check.logout();
    // Same server-side check as for the class rename: the new locator is traced and the old one is
    // gone.
    assertTrue(traces, traces.contains(after) && !traces.contains(before));
  }
}
