// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.wizard.ejbclient;

import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.jbuilder.node.JBProject;

/** The state of the EJB test client wizard: its project. */
public class EjbTestClientState {
  private final JBProject project;

  public EjbTestClientState(JBProject project) {
    this.project = project;
  }

  public JBProject getProject() {
    return project;
  }

  /** The short name of the class, imported into the file (java.lang needs no import). */
  public static String getMinimalClassType(String className, JotSourceFile file) {
    int dot = className.lastIndexOf('.');
    if (dot < 0)
      return className;
    if (file != null && !(className.startsWith("java.lang.") && dot == "java.lang".length()))
      file.addImport(className);
    return className.substring(dot + 1);
  }
}
