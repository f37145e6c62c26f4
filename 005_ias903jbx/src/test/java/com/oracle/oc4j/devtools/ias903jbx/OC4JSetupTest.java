/*
 * Checks the server setup page from start to finish. The page is pointed at a copied server home
 * with an admin password, and a container is created through its New dialog. The test then checks
 * that everything lands in the IDE's global properties and reads back through
 * OC4JContainerProperties. Another test reaches the same page through the host's ServerManager
 * factory and checks that it reads and writes the admin password. A last test checks which folders
 * count as a valid install. Swing work runs on the event thread through Oc4jFixture.onEdt, and
 * results come back to the test thread in one-element arrays.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.borland.jbuilder.server.BasicConfigurationPageAccess;
import com.borland.jbuilder.server.CustomConfigurationPage;
import com.borland.jbuilder.server.Server;
import com.borland.jbuilder.server.ServerManager;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.properties.GlobalProperty;
import com.borland.primetime.vfs.Url;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The server setup page (Tools/Configure Servers): the install folder and admin password, and a
 * container made with the page's New dialog, stored in the IDE settings and read back.
 */
public class OC4JSetupTest {

  /**
   * Searches the component tree depth first and returns the first AbstractButton whose action
   * command equals command, or null if none matches. A button inside a nested panel is found by
   * recursing into that panel.
   */
  static AbstractButton button(Container parent, String command) {
    Component[] children = parent.getComponents();
    for (int i = 0; i < children.length; i++) {
      // command must not be null, since equals is called on it; buttons whose command is null
      // simply never match.
      if (children[i] instanceof AbstractButton && command.equals(((AbstractButton)children[i]).getActionCommand()))
        return (AbstractButton)children[i];
      if (children[i] instanceof Container) {
        AbstractButton found = button((Container)children[i], command);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  @Test
  public void setupPageStoresAContainerAndReadsItBack() throws Exception {
    Oc4jFixture.server();
    final File home = Oc4jFixture.home(Oc4jFixture.freePort());
    final OC4JSetupPropertyPage page = (OC4JSetupPropertyPage)new OC4JSetup().getSetupPropertyPage(Browser.getActiveBrowser());
    // The one-element array lets the event-thread Runnable hand the validity result back, because
    // locals that the anonymous class captures must be final.
    final String[] valid = new String[1];
    Oc4jFixture.onEdt(new Runnable() {
      public void run() {
        // The panel has to exist before properties are read into it. The home is set on the basic
        // page and then reported through homeDirectoryModified. Validity is read before
        // writeProperties stores the values.
        page.createSetupPanel();
        page.readProperties();
        Url homeUrl = new Url(home);
        page.getBasicConfigurationPageAccess().setHomeDirectory(homeUrl);
        page.homeDirectoryModified(null, homeUrl);
        page.propPanel.adminPass.setText("welcome");
        valid[0] = String.valueOf(page.isPageValid());
        page.writeProperties();
      }
    });
    assertEquals("true", valid[0]);
    // After writeProperties the page no longer counts as modified.
    assertFalse(page.isModified());
    // The home's jars become the basic page's class path.
    assertTrue(Arrays.asList(page.getBasicConfigurationPageAccess().getClassPath())
               .contains(new Url("zip", "[" + home.getAbsolutePath() + "/oc4j.jar]")));

    // New opens the container dialog (modal); fill it in and press OK.
    final String name = "dev" + System.nanoTime();
    // The New button is found by its action command, wherever it sits in the panel.
    final AbstractButton newButton = button(page.propPanel, "New");
    // The click is posted to run later because the container dialog is modal and would block this
    // thread until it closed.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        newButton.doClick();
      }
    });
    final OC4JSetupContainerDialog dialog = (OC4JSetupContainerDialog)Oc4jFixture.window(OC4JSetupContainerDialog.class, 20);
    Oc4jFixture.onEdt(new Runnable() {
      public void run() {
        // A new container's port field starts at 23791, before anything is typed.
        assertEquals("23791", dialog.serverPort.getText());
        dialog.containerName.setText(name);
        dialog.ipAddress.setText("localhost");
        dialog.serverPort.setText("23795");
        dialog.password.setText("secret");
        dialog.tarPath.setText("apps");
        // The OK handler is called directly instead of through a click; afterwards the dialog must
        // be gone.
        dialog.okButton_actionPerformed(null);
      }
    });
    assertFalse(dialog.isShowing());

    // Stored in the IDE settings, under the container's name ...
    assertEquals("23795", new GlobalProperty(OC4JIDEProperties.CATEGORY, name + "." + OC4JIDEProperties.PORT).getValue());
    // The check uses contains because containers registered by other tests in the same JVM share
    // this list. The nanoTime suffix on the name keeps this container apart from them.
    assertTrue(new GlobalProperty(OC4JIDEProperties.CATEGORY, OC4JIDEProperties.ALL_CONTAINERS).getValue().contains(name));
    assertEquals(home.getAbsolutePath(), new GlobalProperty(OC4JIDEProperties.CATEGORY, OC4JIDEProperties.INST_DIR).getValue());
    assertEquals("welcome", new GlobalProperty(OC4JIDEProperties.CATEGORY, OC4JIDEProperties.ADMIN_PASS).getValue());
    // ... and read back for the container.
    OC4JContainerProperties stored = new OC4JContainerProperties(name);
    assertEquals("localhost", stored.getHostIP());
    assertEquals("23795", stored.getPortNumber());
    // The user id was never typed into the dialog, so the expected value is the one the container
    // gets by default.
    assertEquals("admin", stored.getUserID());
    assertEquals("secret", stored.getPassword());
    assertEquals("apps", stored.getTargetPathD());
    // The server version was not typed either, and is expected to be filled in as 904.
    assertEquals("904", stored.getServerVersion());
  }

  @Test
  public void legacyPageReadsAndWritesTheSetupPage() throws Exception {
    final Server server = Oc4jFixture.server();
    // The password is stored before the page is built, so reading it back shows that
    // readProperties reaches the stored settings.
    OC4JIDEProperties.singleton().setLocalAdminPassword("before");
    final String[] read = new String[1];
    Oc4jFixture.onEdt(new Runnable() {
      public void run() {
        // The page the host's server setup dialog asks the server's registered factory for.
        CustomConfigurationPage page = ServerManager.createCustomConfigurationPage(server, new BasicConfigurationPageAccess());
        page.readProperties();
        // The custom page holds the setup page as its first child component.
        OC4JSetupPropertyPage setupPage = (OC4JSetupPropertyPage)page.getComponent(0);
        read[0] = setupPage.propPanel.adminPass.getText();
        setupPage.propPanel.adminPass.setText("after");
        page.writeProperties();
      }
    });
    assertEquals("before", read[0]);
    // writeProperties must carry the edited field back into the singleton settings.
    assertEquals("after", OC4JIDEProperties.singleton().getLocalAdminPassword());
  }

  @Test
  public void homeWithoutServerJarIsRefused() throws Exception {
    // The temp folder has no server jar, so both checks must refuse it.
    File notHome = new File(System.getProperty("java.io.tmpdir"));
    assertFalse(OC4JSetupPropertyPage.isValidInstDir(notHome.getAbsolutePath()));
    // isValidSetupDirectory returns a non-null message for a bad folder and null for a good one,
    // unlike the boolean answer of isValidInstDir.
    assertNotNull(new OC4JAppServer().isValidSetupDirectory(notHome.getAbsolutePath()));
    File home = Oc4jFixture.home(Oc4jFixture.freePort());
    assertNull(new OC4JAppServer().isValidSetupDirectory(home.getAbsolutePath()));
  }
}
