/*
 * Checks that LegacyCustomConfigurationPageFactory maps a setup's display name to a registered
 * server's name and version, and that the page it creates wraps the setup's own property page.
 * NamedSetup records the setup's description flag at the moment the factory asks for that page.
 * This lets the test see that the flag is off while the page is built and on again afterwards.
 * Reading and writing the wrapper page pass the home directory between the caller's access object
 * and the setup page's own.
 */
package com.borland.jbuilder.server.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.borland.jbuilder.enterprise.ejb.AppServerSetupPropertyPage;
import com.borland.jbuilder.ide.Setup;
import com.borland.jbuilder.server.BasicConfigurationPageAccess;
import com.borland.jbuilder.server.CustomConfigurationPage;
import com.borland.jbuilder.server.Server;
import com.borland.jbuilder.server.ServerManager;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.properties.PropertyPage;
import com.borland.primetime.vfs.Url;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

/** The server configuration page the host asks a legacy setup for. */
public class LegacyCustomConfigurationPageFactoryTest {

  /**
   * A setup with a fixed name and page kind. withPage picks a setup page that carries basic
   * configuration access, or else a plain PropertyPage.
   */
  static class NamedSetup extends Setup {
    final String name;
    final boolean withPage;
    /**
     * Starts true, so a false value proves that getSetupPropertyPage ran while the description was
     * off.
     */
    boolean showDescriptionWhileBuilt = true;

    NamedSetup(String name, boolean withPage) {
      this.name = name;
      this.withPage = withPage;
    }

    public String getName() {
      return name;
    }

    public PropertyPage getSetupPropertyPage(Browser browser) {
      showDescriptionWhileBuilt = isShowDescription();
      return withPage ? new AppServerSetupPropertyPage(browser) : new PropertyPage();
    }
  }

  @BeforeClass
  public static void registerServers() {
    // The first server's version includes its parentheses, and the factory is expected to report
    // it exactly like that.
    ServerManager.registerServer(new Server("Oracle Application Server 10g", "(9.0.4)"));
    ServerManager.registerServer(new Server("Legacy Web", "5.0"));
  }

  @Test
  public void findsTheServerOfTheSetupsName() {
    // The setup's name is not the registered server name spelled out, yet it resolves to that
    // server and to its version "(9.0.4)".
    LegacyCustomConfigurationPageFactory factory = new LegacyCustomConfigurationPageFactory(new NamedSetup("OracleAS 10g (9.0.4)", true));
    assertEquals("Oracle Application Server 10g", factory.getServerName());
    assertEquals("(9.0.4)", factory.getServerVersion());
    assertEquals("5.0", new LegacyCustomConfigurationPageFactory(new NamedSetup("Legacy Web 5.0", true)).getServerVersion());
    // A setup name matching no registered server gives a null server name.
    assertNull(new LegacyCustomConfigurationPageFactory(new NamedSetup("Unknown 1.0", true)).getServerName());
  }

  @Test
  public void wrapsTheSetupsOwnPageInStepWithTheBasicPage() {
    NamedSetup setup = new NamedSetup("Legacy Web 5.0", true);
    BasicConfigurationPageAccess access = new BasicConfigurationPageAccess();
    Url home = new Url(new File("legacy-home").getAbsoluteFile());
    access.setHomeDirectory(home);

    CustomConfigurationPage page = new LegacyCustomConfigurationPageFactory(setup).createCustomConfigurationPage(access);
    assertNotNull(page);
    // The page is built without the setup's description, which is shown again afterwards.
    assertEquals(false, setup.showDescriptionWhileBuilt);
    assertTrue(setup.isShowDescription());

    // readProperties copies the access object's home directory into the setup page;
    // writeProperties copies a changed one back into the caller's access object.
    page.readProperties();
    AppServerSetupPropertyPage setupPage = (AppServerSetupPropertyPage) page.getComponent(0);
    assertEquals(home, setupPage.getBasicConfigurationPageAccess().getHomeDirectory());
    Url other = new Url(new File("other-home").getAbsoluteFile());
    setupPage.getBasicConfigurationPageAccess().setHomeDirectory(other);
    page.writeProperties();
    assertEquals(other, access.getHomeDirectory());

    // A setup whose page is a plain PropertyPage gives no custom configuration page, only null.
    assertNull(new LegacyCustomConfigurationPageFactory(new NamedSetup("Legacy Web 5.0", false)).createCustomConfigurationPage(access));
  }
}
