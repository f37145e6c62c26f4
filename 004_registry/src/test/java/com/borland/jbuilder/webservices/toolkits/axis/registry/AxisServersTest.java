/*
 * Tests the Axis server list provider: reading, adding, saving and removing entries in
 * conf/AxisServers.xml, the default entry when no such file exists, and listing services from a
 * live SimpleAxisServer. Setup for the whole class copies the jars holding several Axis and
 * related classes into lib/ws-axis under a temporary install root, points the ide.install.dir
 * system property at it, and starts one server on a loopback port that all tests share. Teardown
 * stops the server and deletes the copied files and folders.
 */
package com.borland.jbuilder.webservices.toolkits.axis.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.borland.jbuilder.webservices.registry.plugin.WSDLServerInfo;
import com.borland.jbuilder.webservices.registry.plugin.WSDLServiceInfo;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Vector;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AxisServersTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private static File installRoot;
  private static SimpleAxisServer server;
  private static int port;

  /** An install root whose lib/ws-axis holds the Axis jars under the names AxisClassLoader reads. */
  @BeforeClass
  public static void installAxisAndStartServer() throws Exception {
    installRoot = Files.createTempDirectory("axis-install").toFile();
    File lib = new File(installRoot, "lib/ws-axis");
    lib.mkdirs();
    copyJarOf("org.apache.axis.client.AdminClient", new File(lib, "axis.jar"));
    copyJarOf("javax.xml.rpc.Service", new File(lib, "jaxrpc.jar"));
    copyJarOf("javax.xml.soap.SOAPMessage", new File(lib, "saaj.jar"));
    copyJarOf("javax.wsdl.Definition", new File(lib, "wsdl4j-1.5.1.jar"));
    copyJarOf("org.apache.commons.discovery.DiscoveryException", new File(lib, "commons-discovery-0.2.jar"));
    copyJarOf("org.apache.commons.logging.LogFactory", new File(lib, "commons-logging-1.0.4.jar"));
    System.setProperty("ide.install.dir", installRoot.getAbsolutePath());

    server = new SimpleAxisServer();
    // Port 0 lets the system choose a free port; binding to loopback keeps the server local, and
    // the chosen port is kept for the tests' URLs.
    ServerSocket socket = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
    port = socket.getLocalPort();
    server.setServerSocket(socket);
    server.start(true);
  }

  @AfterClass
  public static void stopServerAndRemoveInstall() throws Exception {
    // The null check lets teardown run even if setup failed before the server was created.
    if (server != null)
      server.stop();
    // The jars are deleted first because File.delete removes a folder only when it is empty; lib
    // and the root follow in the same order.
    for (File jar : new File(installRoot, "lib/ws-axis").listFiles())
      jar.delete();
    new File(installRoot, "lib/ws-axis").delete();
    new File(installRoot, "lib").delete();
    installRoot.delete();
  }

  private static void copyJarOf(String className, File target) throws Exception {
    // Takes the file the named class was loaded from and copies it under the given jar name,
    // replacing any earlier copy.
    Path jar = Paths.get(Class.forName(className).getProtectionDomain().getCodeSource().getLocation().toURI());
    Files.copy(jar, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
  }

  /**
   * Linear search by exact name; returns null when no entry matches.
   */
  private static WSDLServerInfo find(Vector infos, String name) {
    for (Object info : infos) {
      if (name.equals(((WSDLServerInfo) info).getName()))
        return (WSDLServerInfo) info;
    }
    return null;
  }

  @Test
  public void readsAddsAndSavesTheServerList() throws Exception {
    File conf = tmp.newFolder("conf");
    try (Writer out = new FileWriter(new File(conf, "AxisServers.xml"))) {
      // The name is written with spaces around it yet found as Local, so names are trimmed on
      // read; the second entry has no SiteURL and must come back with a null URL.
      out.write("<AxisServers>\n <AxisServer><Name> Local </Name><SiteURL>http://127.0.0.1:9/axis/services</SiteURL></AxisServer>\n"
          + " <AxisServer><Name>NoUrl</Name></AxisServer>\n</AxisServers>\n");
    }
    AxisServers servers = new AxisServers(null);
    servers.initProvider(conf);
    Vector infos = servers.getWSDLServerInfos();
    assertEquals(2, infos.size());
    assertEquals("http://127.0.0.1:9/axis/services", find(infos, "Local").getServerURL());
    assertEquals(null, find(infos, "NoUrl").getServerURL());

    WSDLServerInfo added = servers.addServerInfo("Added");
    // A new entry gets a template URL with the insert-context placeholder, which the test then
    // replaces with the live server's URL.
    assertEquals("http://localhost:8080/" + Res._insertContextMsg + "/services", added.getServerURL());
    added.setServerURL("http://127.0.0.1:" + port + "/axis/services");
    servers.SaveServerInfos();

    AxisServers reread = new AxisServers(null);
    reread.initProvider(conf);
    assertEquals(3, reread.getWSDLServerInfos().size());
    assertEquals(added.getServerURL(), find(reread.getWSDLServerInfos(), "Added").getServerURL());

    // The third provider reads two entries, so removal is written to the file without a separate
    // save call.
    reread.RemoveServerInfo(find(reread.getWSDLServerInfos(), "NoUrl"));
    AxisServers third = new AxisServers(null);
    third.initProvider(conf);
    assertEquals(2, third.getWSDLServerInfos().size());
  }

  @Test
  public void missingConfigGivesTheDefaultServer() throws Exception {
    AxisServers servers = new AxisServers(null);
    // A folder holding no AxisServers.xml yields the single default entry.
    servers.initProvider(tmp.newFolder("empty"));
    assertEquals(1, servers.getWSDLServerInfos().size());
    WSDLServerInfo info = (WSDLServerInfo) servers.getWSDLServerInfos().get(0);
    assertEquals(Res._AxisDefault, info.getName());
    assertEquals("http://localhost:8080/axis/services", info.getServerURL());
  }

  @Test
  public void listsTheRpcServicesOfARunningAxisServer() throws Exception {
    WSDLServerInfo info = new WSDLServerInfo();
    info.setName("loopback");
    String url = "http://127.0.0.1:" + port + "/axis/services";
    info.setServerURL(url);
    Vector services = new AxisServers(null).getServiceInfos(info);
    // The server's default configuration holds AdminService (java:MSG, left out) and Version (java:RPC).
    assertEquals(1, services.size());
    WSDLServiceInfo version = (WSDLServiceInfo) services.get(0);
    assertEquals("Version", version.getName());
    assertEquals(url + "/Version?wsdl", version.getWsdlURL());
    assertEquals(url + "/Version", version.getServiceURL());
    // Checks that listing services leaves the JNDI initial context factory system property unset.
    assertTrue(System.getProperty(javax.naming.Context.INITIAL_CONTEXT_FACTORY) == null);
  }

  @Test
  public void aServerThatDoesNotAnswerGivesNoServices() throws Exception {
    // Binding port 0 and closing the socket at once gives a port nothing listens on, so the
    // request fails and the provider returns an empty list rather than throwing.
    ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    int unused = closed.getLocalPort();
    closed.close();
    WSDLServerInfo info = new WSDLServerInfo();
    info.setServerURL("http://127.0.0.1:" + unused + "/axis/services");
    assertEquals(0, new AxisServers(null).getServiceInfos(info).size());
  }
}
