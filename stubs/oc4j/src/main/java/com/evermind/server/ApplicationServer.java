package com.evermind.server;

/**
 * Stands in for the application server's other main (OC4J 9.0.4,
 * com.evermind.server.ApplicationServer), which the plug-in's web server starter names: the same
 * server as OC4JServer.
 */
public class ApplicationServer {

  public static void main(String[] args) throws Exception {
    OC4JServer.main(args);
  }
}
