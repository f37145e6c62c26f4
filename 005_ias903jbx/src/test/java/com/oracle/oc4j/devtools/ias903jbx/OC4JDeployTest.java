/*
 * Deploys a web archive through the plug-in's deploy dialog to a server home copied for the run,
 * then undeploys it through the run configuration the plug-in gives the host. Each test first
 * registers the server, picks a free port, copies a home listening on it and registers a container
 * for that port. The container must exist before the dialog is built, because the test expects the
 * dialog's port field to show that container's port. The first test checks the dialog fields, the
 * status window, the archive built beside the war and the files in the server home. The second
 * checks which empty fields the dialog names before it deploys.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.runtime.ApplicationRunner;
import com.borland.jbuilder.runtime.JavaProcess;
import com.borland.jbuilder.runtime.ejb.DeployJavaProcessTracker;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.runtime.RunConfiguration;
import com.borland.primetime.vfs.Url;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Deploying a web archive to the stand-in server with the deploy dialog, and undeploying it with
 * the run configuration the plug-in gives the host's deploy action.
 */
public class OC4JDeployTest {

  /**
   * Writes a two-entry web archive into dir under name and returns it: a web.xml and one page,
   * both encoded as UTF-8. The folder dir must already exist.
   */
  static File war(File dir, String name) throws Exception {
    File war = new File(dir, name);
    ZipOutputStream out = new ZipOutputStream(new FileOutputStream(war));
    out.putNextEntry(new ZipEntry("WEB-INF/web.xml"));
    out.write("<web-app/>".getBytes(StandardCharsets.UTF_8));
    out.closeEntry();
    out.putNextEntry(new ZipEntry("index.jsp"));
    out.write("<html/>".getBytes(StandardCharsets.UTF_8));
    out.closeEntry();
    out.close();
    return war;
  }

  /**
   * Reads a whole zip entry as UTF-8 text. The assertion message is the entry's path, so a missing
   * entry fails naming it; entry(zip, "META-INF/application.xml") returns the descriptor's text.
   */
  static String entry(ZipFile zip, String name) throws Exception {
    ZipEntry entry = zip.getEntry(name);
    assertNotNull(name, entry);
    InputStream in = zip.getInputStream(entry);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    in.transferTo(out);
    in.close();
    return out.toString("UTF-8");
  }

  @Test
  public void deploysAWarWrappedInAnEarAndUndeploysIt() throws Exception {
    // Registering the server comes first; the fixture runs the OpenTools once and later calls
    // reuse that registration.
    Oc4jFixture.server();
    // The port is chosen before the home is copied, so the copied server.xml and the container
    // carry the same number.
    int port = Oc4jFixture.freePort();
    File home = Oc4jFixture.home(port);
    Oc4jFixture.container("deploy", port, "welcome");
    JBProject project = Oc4jFixture.project("shop.jpx");
    // The war sits in the project folder, so the ear built from it lands in that same folder.
    File war = war(project.getProjectPath().getFileObject(), "shop.war");

    final OC4JEJBDeployerDeployDialog dialog = new OC4JEJBDeployerDeployDialog(Browser.getActiveBrowser(),
        "OC4J Deployment Tool", "shop.jpx", new String[] {war.getAbsolutePath()});
    assertTrue(dialog.toShow);
    // A web archive is deployed under its file name, which cannot be changed.
    assertEquals("shop.war", dialog.deployName.getText());
    assertFalse(dialog.deployName.isEditable());
    // The port field mirrors the default container registered above, so a chosen port of 50123
    // reads back as "50123".
    assertEquals(String.valueOf(port), dialog.rmiName.getText());
    // OK is pressed later on the event thread, so the test thread stays free to find the status
    // window that the press opens.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        dialog.okBut_actionPerformed(null);
      }
    });
    final OC4JEJBDeployerConfirmDialog status = (OC4JEJBDeployerConfirmDialog)Oc4jFixture.window(OC4JEJBDeployerConfirmDialog.class, 20);
    // The status window's OK button stays disabled until the work ends, so the button is polled
    // every 100 ms for up to 60 s; on a timeout the label check below fails.
    long end = System.currentTimeMillis() + 60000;
    while (!status.okButton.isEnabled() && System.currentTimeMillis() < end)
      Thread.sleep(100);
    assertEquals("Done", status.messageLabel.getText());
    // The details show the admin console's answers.
    String details = status.detMessage;
    assertTrue(details, details.contains("Application shop.war deployed to "));
    assertTrue(details, details.contains("Web application shop of shop.war bound to http-web-site at /shop"));
    assertTrue(details, details.contains("shop is bound successfully"));
    // Both windows are closed on the event thread, and the test waits for that before it inspects
    // the files.
    Oc4jFixture.onEdt(new Runnable() {
      public void run() {
        status.okButton.doClick();
        dialog.dispose();
      }
    });

    // The archive beside the war: application.xml naming the war, and the war.
    File ear = new File(war.getParentFile(), "shop.ear");
    // The zip is closed in the finally block, so a failed assertion does not leave the ear open.
    ZipFile zip = new ZipFile(ear);
    try {
      String xml = entry(zip, "META-INF/application.xml");
      assertTrue(xml, xml.contains("<web-uri>shop.war</web-uri>"));
      assertTrue(xml, xml.contains("<context-root>shop</context-root>"));
      // The war's byte length must equal the stored entry's uncompressed size, which shows the
      // whole war went into the ear.
      assertTrue(Files.readAllBytes(war.toPath()).length == zip.getEntry("shop.war").getSize());
    } finally {
      zip.close();
    }
    // Only the copy inside the ear may exist; no loose application.xml may remain beside the war.
    assertFalse(new File(war.getParentFile(), "application.xml").exists());
    // The home keeps the deployed ear under applications/<deployment name>/, here
    // applications/shop.war/shop.ear.
    File deployed = new File(home, "applications/shop.war/shop.ear");
    assertTrue(deployed.isFile());

    // Undeploy: the host runs the configuration the plug-in gives for deploy action 4.
    project.setAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.HOSTNAME, "localhost");
    // These values are stored under the plug-in's deploy category. The expected parameters below
    // are built from the host, port, user, password and deployment name set here.
    project.setAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.RMIPORT, String.valueOf(port));
    project.setAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.USERNAME, "admin");
    project.setAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.PASSWORD, "welcome");
    project.setAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.TARPATH, "");
    project.setAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.DEPLNAME, "shop.war");
    project.setAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.WEBNAME, "http-web-site");
    ArrayList nodes = new ArrayList();
    nodes.add(new FileNode(project, project, new Url(war)));
    OC4JAppServer server = new OC4JAppServer();
    assertEquals(7, server.getSupportedDeployActions(nodes));
    // Action 4 for the war node yields the undeploy configuration; the test checks its class and
    // parameters and then runs them itself.
    RunConfiguration undeploy = server.getDeployRunConfiguration(nodes, 4, project);
    Map map = undeploy.getMap();
    assertEquals("com.evermind.client.orion.Oc4jAdminConsole", ApplicationRunner.CLASS.getValue(map));
    // The parameters start with a space, then give the ormi address, user, password, the -undeploy
    // switch and the deployment name.
    assertEquals(" ormi://localhost:" + port + " admin welcome -undeploy shop.war", ApplicationRunner.PARAMETERS.getValue(map));
    // The admin console runs in its own JVM from the current java.home, with the configuration's
    // class, VM parameters and program parameters.
    JavaProcess run = new DeployJavaProcessTracker().createJavaProcess();
    run.start(new File(System.getProperty("java.home")), ApplicationRunner.CLASS.getValue(map), null,
              ApplicationRunner.VM_PARAMETERS.getValue(map), ApplicationRunner.PARAMETERS.getValue(map), null, null);
    // The output is the failure message, so a non-zero exit shows what the console printed.
    assertEquals(run.getOutput().toString(), 0, run.getProcessExitCode());
    assertEquals("Application shop.war undeployed", run.getOutput().get(0));
    // Undeploying must remove the ear from the server home.
    assertFalse(deployed.exists());
  }

  @Test
  public void emptyFieldsAreNamedBeforeDeploying() throws Exception {
    // The setup is the same as in the deploy test, because the dialog takes its values from the
    // default container when it is built.
    Oc4jFixture.server();
    int port = Oc4jFixture.freePort();
    Oc4jFixture.home(port);
    Oc4jFixture.container("check", port, "welcome");
    OC4JEJBDeployerDeployDialog dialog = new OC4JEJBDeployerDeployDialog(Browser.getActiveBrowser(),
        "OC4J Deployment Tool", "shop.jpx", new String[] {"/nowhere/shop.ear"});
    try {
      // For an ear, the deployment name is the file name without its extension: /nowhere/shop.ear
      // gives shop.
      assertEquals("shop", dialog.deployName.getText());
      // A null answer means every required field is filled.
      assertEquals(null, dialog.checkForNullValues());
      dialog.earFile.setText("");
      assertEquals("EAR File", dialog.checkForNullValues());
      dialog.deployName.setText("");
      // With both fields empty, the answer lists the deployment name first and then the EAR file,
      // separated by a comma. The test pins the exact wording for one field and for two.
      assertEquals("Deployment name, EAR file", dialog.checkForNullValues());
    } finally {
      // Disposing the dialog in finally keeps a failed assertion from leaving the window open.
      dialog.dispose();
    }
  }
}
