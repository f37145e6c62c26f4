/*
 * Wraps stub web server setups in a LegacyServer and checks the JSP/servlet service that the
 * server exposes. The tests cover the JSP version derived from the servlet version, and the
 * registries of default port, host name, context prefix and port features. They also cover how the
 * service configures a launcher for a run. The registries are static and keyed by the setup's
 * exact class, so PortSetup and FixedPortSetup exist only as separate keys. Whatever one test
 * registers stays in force for the tests after it.
 */
package com.borland.jbuilder.server.legacy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.borland.jbuilder.build.JspCompiler;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.paths.PathSet;
import com.borland.jbuilder.runtime.servlet.ServerDescriptor;
import com.borland.jbuilder.runtime.servlet.ServerStarter;
import com.borland.jbuilder.server.Feature;
import com.borland.jbuilder.server.JspServletService;
import com.borland.jbuilder.server.ServerLauncher;
import com.borland.primetime.util.Strings;
import com.borland.primetime.util.Version;
import com.borland.primetime.vfs.Url;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The JSP/servlet service of a legacy server over its web server setup, as an application server
 * plug-in registers its setup's defaults (see OC4JAppServer).
 */
public class LegacyJspServletServiceTest {

  /** A web server setup of the servlet version, with what a plug-in's setup reports. */
  static class WebSetup extends AbstractLegacyServerSetup {
    /**
     * major and minor form the servlet version that the service reads. port, when it is set,
     * overrides a registered default port. configuredFor records the descriptor the setup was last
     * configured with.
     */
    final int major;
    final int minor;
    Integer port;
    ServerDescriptor configuredFor;

    WebSetup(int major, int minor) {
      this.major = major;
      this.minor = minor;
    }

    public boolean attemptDefaultConfiguration() { return true; }
    public boolean configure() { return true; }
    /**
     * Keeps the descriptor, so the launcher test can check which one the service passed on.
     */
    public void configure(JBProject project, ServerDescriptor descriptor) { configuredFor = descriptor; }
    public boolean isConfigured() { return true; }
    public String fixupClassPath(String classPath) { return classPath; }
    public String getClassPath() { return ""; }
    public Object[] getDeploymentDescriptors() { return new Object[0]; }
    public String getJspClassPath() { return ""; }
    public JspCompiler getJspCompiler() { return null; }
    public String getJspImplementationClass() { return "org.example.JspServlet"; }
    public String[] getPackages() { return new String[0]; }
    public PathSet getServletApiPathSet() { return null; }
    public int getServletMajorVersion() { return major; }
    public int getServletMinorVersion() { return minor; }
    public String getSourcePath() { return ""; }
    public ServerStarter newStarter() { return null; }
    /**
     * Null until a test assigns it, which leaves the registered default port in effect.
     */
    public Integer getPortNumber() { return port; }
  }

  /**
   * An empty subclass that exists only as its own registry key, so registrations made for it do
   * not reach plain WebSetup.
   */
  static class PortSetup extends WebSetup {
    PortSetup() { super(2, 3); }
  }

  static class FixedPortSetup extends WebSetup {
    FixedPortSetup() { super(2, 3); }
  }

  /**
   * The service is looked up through the server's getService, and the cast expects the legacy
   * implementation of the JSP/servlet service.
   */
  private static LegacyJspServletService service(WebSetup setup) {
    LegacyServer server = new LegacyServer("Legacy", "1.0", null, setup);
    return (LegacyJspServletService) server.getService(JspServletService.class);
  }

  @Test
  public void derivesTheJspVersionFromTheServletVersion() {
    // Expected mapping: servlet 2.2 gives JSP 1.1, 2.3 gives 1.2, and both 2.4 and 2.5 give 2.0.
    assertEquals(new Version(1, 2), service(new WebSetup(2, 3)).getJspVersion());
    assertEquals(new Version(1, 1), service(new WebSetup(2, 2)).getJspVersion());
    assertEquals(new Version(2, 0), service(new WebSetup(2, 4)).getJspVersion());
    assertEquals(new Version(2, 0), service(new WebSetup(2, 5)).getJspVersion());
    assertEquals(new Version(2, 3), service(new WebSetup(2, 3)).getServletVersion());
  }

  @Test
  public void theSetupsPortWinsOverTheRegisteredDefault() {
    LegacyJspServletService.addDefaultPort(PortSetup.class, 8988);
    LegacyJspServletService.addDefaultHostname(PortSetup.class, "127.0.0.1");
    PortSetup setup = new PortSetup();
    LegacyJspServletService service = service(setup);
    // The setup's port is still null here, so the registered 8988 is reported.
    assertEquals(8988, service.getDefaultPortNumber());
    assertEquals("127.0.0.1", service.getDefaultHostName());
    setup.port = 7001;
    assertEquals(7001, service.getDefaultPortNumber());
    // The ports used are the given port and the next one, 7001 and 7002.
    assertArrayEquals(new int[] {7001, 7002}, service.getPortsUsed(7001));
    // Registries go by the setup's exact class.
    assertEquals("localhost", service(new WebSetup(2, 3)).getDefaultHostName());
    assertEquals("", service(new WebSetup(2, 3)).getContextPrefix());
  }

  @Test
  public void onlyServerSetupsCanBeRegistered() {
    try {
      LegacyJspServletService.addContextPrefix(String.class, "/x");
      fail();
    }
    catch (IllegalArgumentException expected) {
      // The message is the resource format filled with the rejected class's name.
      assertEquals(Strings.format(Res._NotServerSetup, String.class.getName()), expected.getMessage());
    }
  }

  @Test
  public void offersTheSetupsSpecificationsAndPortFeatures() {
    // Marks the class, so the search-for-unused-port feature is left out of its features while the
    // user-specified-port feature stays.
    LegacyJspServletService.addCanNotSearchForUnusedPort(FixedPortSetup.class);
    List<Feature> features = Arrays.asList(service(new FixedPortSetup()).getAvailableSpecFeaturesForAssociatedModuleType(null));
    assertTrue(features.contains(JspServletService.Feature.USER_SPECIFIED_PORT));
    assertFalse(features.contains(JspServletService.Feature.SEARCH_FOR_UNUSED_PORT));
    // The first two features carry the setup's JSP 1.2 and servlet 2.3 versions, in that order.
    assertEquals(new Version(1, 2), features.get(0).getVersion());
    assertEquals(new Version(2, 3), features.get(1).getVersion());
  }

  @Test
  public void configuresTheSetupOfTheLauncherForTheRun() {
    WebSetup setup = new WebSetup(2, 3);
    LegacyJspServletService service = service(setup);
    JBProject project = new JBProject(new Url(new File("shop.jpx").getAbsoluteFile()));
    ServerLauncher launcher = new LegacyPureJavaServerLauncher(project, setup);
    // The descriptor goes into the launcher's bag under ServerDescriptor.class. configureLauncher
    // is expected to pass that same object on to the setup's configure.
    ServerDescriptor descriptor = service.initServerDescriptor(project);
    launcher.putInBag(ServerDescriptor.class, descriptor);
    service.configureLauncher(launcher);
    assertEquals(descriptor, setup.configuredFor);
  }
}
