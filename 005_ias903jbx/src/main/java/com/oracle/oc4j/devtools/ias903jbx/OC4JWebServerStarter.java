/*
 * Supplies the IDE's servlet runner with the main class and command line for starting an OC4J
 * application server, and stops that server by running its admin.jar. The calls must come in
 * order: configure stores the project and server descriptor, and prepare sets servConf from the
 * local install directory. getArguments reads servConf, so calling it before prepare throws a
 * NullPointerException. shutdown reads the RMI port from the stored project, so configure must
 * have run first.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.runtime.jsp.JspSourceBridge;
import com.borland.jbuilder.runtime.servlet.ServerDescriptor;
import com.borland.jbuilder.runtime.servlet.ServerStarter;
import com.borland.primetime.PrimeTime;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 
 * ServerStarter implementation for OC4J
 */
public class OC4JWebServerStarter implements ServerStarter {
  /**
   * Points at <install>/config/server.xml once prepare has run, and is null until then.
   */
  File servConf = null;
  File WIWebConf = null;
  File webConf = null;

  /**
   * Gives the local install directory used for server.xml and admin.jar, and the admin password
   * passed on shutdown.
   */
  OC4JIDEProperties oc4jProps;
  /**
   * Set by configure; shutdown reads the RMI port from this project's auto properties.
   */
  JBProject jbProject;
  ServerDescriptor serverDesc;

  public OC4JWebServerStarter(OC4JIDEProperties op) {
    debug("OC4JWebServerStarter--->");
    oc4jProps=op;
  }

  public void cleanup() {
    debug("cleanup()--->");
  }

  public void configure(JBProject jbProj, ServerDescriptor serDesc) {
    debug("configure()--->");
    jbProject=jbProj;
    serverDesc=serDesc;
  }

  private void debug(String s) {
    if (PrimeTime.isVerbose()) {};
  }

  /**
   * Only builds a File for the path; nothing is read or written here. For example, install
   * directory /opt/oc4j with a '/' separator gives /opt/oc4j/config/server.xml.
   */
  private void generateServerXml() {
    String oc4jHome=oc4jProps.getLocalInstDir();
    String fs=File.separator;
    String fileName=
    oc4jHome+File.separator+"config"+File.separator+"server.xml";
    servConf=new File(fileName);
  }


  /**
   * The result has a space on each side of "-config <absolute path>". It depends on prepare having
   * set servConf.
   */
  public String getArguments() {
    debug("getArguments()---> -config "+servConf.getAbsolutePath()+" ");
    return " -config "+servConf.getAbsolutePath()+" ";
  }

  public JspSourceBridge getJspSourceBridge() {
    return null;
  }

  public String getMainClass() {
    debug("getMainClass()--->com.evermind.server.ApplicationServer");
    return "com.evermind.server.ApplicationServer";
  }

  public String getVMParameters() {
    debug("getVMParameters()--->null");
    return "";
  }

  public File getWorkingDir() {
    debug("getWorkingDir()--->null");
    return null;
  }

  public void prepare() {
    generateServerXml();
    debug("prepare()--->");
  }

  public boolean shutdown() {
    debug("shutdown() start--->");
    String adminJar =
    new File(oc4jProps.getLocalInstDir(), "admin.jar").getAbsolutePath();
    String[] cmd= {
    "java", "-jar", adminJar,
    "ormi://localhost:"+jbProject.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY,OC4JAppServerPropertyPage.RMIPORT),
    "admin", String.valueOf(oc4jProps.getLocalAdminPassword()),
    "-shutdown" };
    Runtime r=Runtime.getRuntime();
    BufferedReader errRead;
    Process p=null;
    String lineRead=null;
    debug(String.join(" ", cmd));
    try {
      p=r.exec(cmd);
      errRead =
          new BufferedReader(new InputStreamReader(new DataInputStream(new BufferedInputStream(p.getErrorStream()))));
      // any output on the error stream means the shutdown failed
      lineRead=errRead.readLine();
      if (lineRead!=null) {
        debug(lineRead);
        return false;
      }
    } catch (IOException ioe) {

      // An IOException from exec or from readLine is reported only through the false result.
      return false;
    } finally {
      // This runs on every exit path, including the early false returns. Each stream is closed in
      // its own try block so that one failing close does not skip the others.
      if (p!=null) {
        try {
          p.getOutputStream().close();
        } catch (IOException e) {
        }
        try {
          p.getInputStream().close();
        } catch (IOException e) {
        }
        try {
          p.getErrorStream().close();
        } catch (IOException e) {
        }
      }
    }
    debug("shutdown() end--->");
    return true;
  }
}
