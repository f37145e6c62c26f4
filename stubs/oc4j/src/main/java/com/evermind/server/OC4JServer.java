// Stand-in for the application server (OC4J 9.0.4) that 005 drives: see README, stubs/oc4j.
package com.evermind.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stands in for the application server's main (OC4J 9.0.4, com.evermind.server.OC4JServer), which
 * the plug-in starts as "-config home/config/server.xml". It reads the ORMI port from the
 * rmi-server element of that file, listens on it on the loopback address only, and stops when an
 * admin console sends "shutdown".
 */
public class OC4JServer {

  /**
   * The port of the first rmi-server element in the config file.
   */
  static int readPort(File config) throws Exception {
    Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(config).getDocumentElement();
    NodeList list = root.getElementsByTagName("rmi-server");
    if (list.getLength() == 0)
      throw new IllegalArgumentException("no rmi-server element in " + config);
    return Integer.parseInt(((Element)list.item(0)).getAttribute("port").trim());
  }

  public static void main(String[] args) throws Exception {
    File config = null;
    for (int i = 0; i < args.length - 1; i++) {
      if (args[i].equals("-config"))
        config = new File(args[i + 1]);
    }
    if (config == null || !config.isFile()) {
      System.err.println("Error: usage: OC4JServer -config <server.xml>" + (config == null ? "" : "; no file " + config));
      System.exit(1);
    }
    int port = readPort(config);
    ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    System.out.println("Oracle Application Server stand-in (" + config.getAbsolutePath() + ") initialized on ormi://"
                       + server.getInetAddress().getHostAddress() + ":" + port);
    while (true) {
      Socket socket = server.accept();
      BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
      PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
      String line = in.readLine();
      if ("shutdown".equals(line)) {
        out.println("shutting down");
        socket.close();
        server.close();
        System.out.println("Shut down.");
        return;
      }
      out.println("unknown request: " + line);
      socket.close();
    }
  }
}
