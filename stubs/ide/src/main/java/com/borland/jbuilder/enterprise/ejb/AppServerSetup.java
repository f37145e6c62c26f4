// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.ejb;

/** The setup group of application servers. */
public class AppServerSetup {
  public static final String APPSERVER_SETUP_NAME = "Application Servers";
}
