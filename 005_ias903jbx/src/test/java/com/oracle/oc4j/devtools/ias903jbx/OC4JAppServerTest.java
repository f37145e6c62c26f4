/*
 * Uses the Oc4jFixture helpers to build a home folder for a free port and projects, then checks
 * how OC4JAppServer describes the server to the host: seven jars under the home as the class path,
 * the default parameters and main class, and the rewrite of a relative config path. It then starts
 * the server in a child JVM from that description, stops it through shutdown with the project's
 * RMI port setting, and checks that a second stop fails. The other tests check the web server
 * setup and starter built from the same server class.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.runtime.JavaProcess;
import com.borland.jbuilder.runtime.RunJavaProcessTracker;
import com.borland.jbuilder.runtime.servlet.ServerSetup;
import com.borland.jbuilder.runtime.servlet.ServerStarter;
import com.borland.primetime.vfs.Url;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The server as the plug-in describes it to the host (class path, main class, parameters), started
 * from the stand-in's home and stopped by the plug-in's stop command.
 */
public class OC4JAppServerTest {

  @Test
  public void describesStartsAndStopsTheServer() throws Exception {
    Oc4jFixture.server();
    int port = Oc4jFixture.freePort();
    File home = Oc4jFixture.home(port);
    OC4JAppServer server = new OC4JAppServer();
    server.setHomeDirectory(new Url(home));
    assertTrue(server.isSetup());

    Set<String> classPath = new HashSet<String>();
    Url[] urls = server.getClassPath();
    for (int i = 0; i < urls.length; i++)
      classPath.add(urls[i].toString());
    String h = home.getAbsolutePath();
    // A set comparison, so the order of the class path entries does not matter; each jar appears
    // in the zip form that Url.toString gives.
    assertEquals(new HashSet<String>(Arrays.asList("zip://[" + h + "/admin.jar]", "zip://[" + h + "/oc4j.jar]",
        "zip://[" + h + "/lib/ojsp.jar]", "zip://[" + h + "/lib/ejb.jar]", "zip://[" + h + "/lib/servlet.jar]",
        "zip://[" + h + "/lib/jms.jar]", "zip://[" + h + "/lib/jta.jar]")), classPath);
    assertEquals(" -config " + h + "/config/server.xml", server.getDefaultParameters());
    assertEquals("com.evermind.server.OC4JServer", server.getDefaultClassName());
    // A relative config path is made absolute against the install folder.
    assertEquals(" -config " + h + "/config/server.xml  -verbose",
                 server.customizeParameters(" -config config/server.xml -verbose", new ArrayList(), null, new HashMap()));

    // Started as the host starts it: the class path, the main class and the parameters.
    List<String> command = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-classpath", Url.getPath(urls), server.getDefaultClassName()));
    command.addAll(JavaProcess.split(server.getDefaultParameters()));
    // Merging stderr into stdout lets the first line read below come from either stream.
    Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
    try {
      String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
      // The line itself is the assertion message, so a failure shows what the server printed
      // instead.
      assertTrue(line, line.contains("initialized on ormi://127.0.0.1:" + port));

      JBProject project = Oc4jFixture.project("server.jpx");
      // shutdown takes the RMI port from this project property, so it must match the port the home
      // was built for.
      project.setAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.RMIPORT, String.valueOf(port));
      assertTrue(server.shutdown(project, new HashMap(), new RunJavaProcessTracker()));
      assertTrue(process.waitFor(20, TimeUnit.SECONDS));
      assertEquals(0, process.exitValue());
      // With no server left to stop, the admin console's error line makes the stop fail.
      assertFalse(server.shutdown(project, new HashMap(), new RunJavaProcessTracker()));
    } finally {
      // Destroying in finally keeps a failed assertion from leaving the child JVM running; after a
      // normal exit it has no effect.
      process.destroy();
    }
  }

  @Test
  public void webServerSetupTakesItsClassPathFromTheHome() throws Exception {
    File home = Oc4jFixture.home(Oc4jFixture.freePort());
    // The setup is configured with a project as the host would do for a run; the class path is
    // then split on the platform path separator and must hold oc4j.jar from the home.
    ServerSetup setup = new OC4JAppServer().getWebServer();
    // As the host configures it for a run of the project.
    setup.configure(Oc4jFixture.project("classes.jpx"), null);
    assertTrue(setup.getClassPath(), Arrays.asList(setup.getClassPath().split(File.pathSeparator)).contains(new File(home, "oc4j.jar").getPath()));
  }

  @Test
  public void webServerSetupWithoutAnInstallFolderIsNotConfigured() throws Exception {
    File home = Oc4jFixture.home(Oc4jFixture.freePort());
    // Points the install folder at a path that does not exist; the finally block puts back the
    // home folder so later tests see it again.
    OC4JIDEProperties.singleton().setLocalInstDir(new File(home, "missing").getPath());
    try {
      assertFalse(new OC4JAppServer().getWebServer().configure());
    } finally {
      OC4JIDEProperties.singleton().setLocalInstDir(home.getPath());
    }
  }

  @Test
  public void webServerStarterNamesTheServerConfig() throws Exception {
    Oc4jFixture.server();
    File home = Oc4jFixture.home(Oc4jFixture.freePort());
    OC4JAppServer server = new OC4JAppServer();
    server.setHomeDirectory(new Url(home));
    ServerStarter starter = server.getWebServer().newStarter();
    starter.configure(Oc4jFixture.project("web.jpx"), null);
    starter.prepare();
    // The starter uses a different main class from getDefaultClassName, and its argument text ends
    // with a trailing space.
    assertEquals("com.evermind.server.ApplicationServer", starter.getMainClass());
    assertEquals(" -config " + home.getAbsolutePath() + "/config/server.xml ", starter.getArguments());
  }
}
