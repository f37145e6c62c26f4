package com.oracle.oc4j.devtools.ias903jbx;

import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.server.Server;
import com.borland.jbuilder.server.ServerManager;
import com.borland.jbuilder.server.legacy.LegacyServer;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.vfs.Url;
import com.oracle.oc4j.devtools.ias903jbx.ejb.Oc4jColumnMappingXmlReader;
import com.oracle.oc4j.devtools.ias903jbx.ejb.Oc4jColumnMappingXmlWriter;
import com.oracle.oc4j.devtools.ias903jbx.ejb.Oc4jOrionEjbJarXmlReader;
import com.oracle.oc4j.devtools.ias903jbx.ejb.Oc4jOrionEjbJarXmlWriter;

import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Properties;
import java.util.stream.Stream;

import javax.swing.SwingUtilities;

/**
 * What the tests share: the host's settings in a fresh folder per run, a copy of the application
 * server stand-in's home, the plug-in set up as the host's start would, and a project on it.
 */
public class Oc4jFixture {

  static {
    try {
      System.setProperty("ide.settings.dir", Files.createTempDirectory("ide-settings").toString());
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  private static Server server;

  /**
   * Runs the OpenTools the tests need once, as the start does (the legacy servers' one last), and
   * answers the server the program registered for the plug-in.
   */
  public static synchronized Server server() {
    if (server == null) {
      OC4JAppServer.initOpenTool((byte)4, (byte)0);
      OC4JSetup.initOpenTool((byte)4, (byte)0);
      Oc4jOrionEjbJarXmlReader.initOpenTool((byte)4, (byte)0);
      Oc4jOrionEjbJarXmlWriter.initOpenTool((byte)4, (byte)0);
      Oc4jColumnMappingXmlReader.initOpenTool((byte)4, (byte)0);
      Oc4jColumnMappingXmlWriter.initOpenTool((byte)4, (byte)0);
      LegacyServer.initOpenTool((byte)4, (byte)0);
      Server[] servers = ServerManager.getServers();
      for (int i = 0; i < servers.length; i++) {
        if (servers[i].getFullName().equals(OC4JAppServer.OC4J_DEFAULT_APPSERV_NAME + " " + OC4JAppServer.OC4J_DEFAULT_VERSION))
          server = servers[i];
      }
    }
    return server;
  }

  /** A free port on the loopback address. */
  public static int freePort() throws IOException {
    ServerSocket socket = new ServerSocket(0);
    try {
      return socket.getLocalPort();
    } finally {
      socket.close();
    }
  }

  /**
   * A copy of the stand-in's home (built by stubs/oc4j) in a new folder, its server listening on
   * the port given, set as the plug-in's install folder.
   */
  public static File home(int port) throws IOException {
    File built = new File(System.getProperty("oc4j.home", "../stubs/oc4j/target/oracle/j2ee/home"));
    if (!new File(built, "oc4j.jar").isFile())
      throw new IllegalStateException("no application server stand-in at " + built.getAbsolutePath());
    final Path from = built.toPath();
    // Laid out as in an Oracle home, whose j2ee/home the JSP translator's class path starts from.
    final Path to = Files.createTempDirectory("oracle").resolve("j2ee/home");
    try (Stream<Path> paths = Files.walk(from)) {
      for (Path p : (Iterable<Path>)paths::iterator) {
        Path target = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p))
          Files.createDirectories(target);
        else
          Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    Path config = to.resolve("config/server.xml");
    String xml = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
    Files.write(config, xml.replaceAll("port=\"\\d+\"", "port=\"" + port + "\"").getBytes(StandardCharsets.UTF_8));
    OC4JIDEProperties.singleton().setLocalInstDir(to.toFile().getAbsolutePath());
    return to.toFile();
  }

  /** A container of the setup page, registered and made the default deployment target. */
  public static void container(String name, int port, String password) {
    OC4JIDEProperties props = OC4JIDEProperties.singleton();
    Properties values = new OC4JContainerProperties(name, "904", "localhost", String.valueOf(port), "admin", password, "").getAsProperties();
    props.updateProperties(name, values, props.getRegisteredContainers().contains(name) ? OC4JIDEProperties.MODIFY : OC4JIDEProperties.NEW, null);
    props.setDefDeploymentTarget(name);
  }

  /** A project in a new folder, on the plug-in's server and active in the browser. */
  public static JBProject project(String fileName) throws IOException {
    File dir = Files.createTempDirectory("project").toFile();
    JBProject project = new JBProject(new Url(new File(dir, fileName)));
    project.setAutoProperty("server", "name", server().getFullName());
    Browser.getActiveBrowser().setActiveProject(project);
    return project;
  }

  /** The first showing window of the class, waited for up to the seconds given. */
  public static Window window(Class type, int seconds) throws InterruptedException {
    long end = System.currentTimeMillis() + seconds * 1000L;
    while (System.currentTimeMillis() < end) {
      Window[] windows = Window.getWindows();
      for (int i = 0; i < windows.length; i++) {
        if (type.isInstance(windows[i]) && windows[i].isShowing())
          return windows[i];
      }
      Thread.sleep(50);
    }
    throw new AssertionError("no " + type.getName() + " shown");
  }

  /** Runs the code on the event thread and waits for it. */
  public static void onEdt(Runnable code) throws Exception {
    SwingUtilities.invokeAndWait(code);
  }
}
