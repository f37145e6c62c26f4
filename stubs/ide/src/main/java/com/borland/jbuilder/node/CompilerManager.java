// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.node;

/** The compiler state of a project: the lock its compiles share and the JSP compiler's. */
public class CompilerManager {
  private final Object contextLock = new Object();
  private final JspCompilerManager jspCompilerManager = new JspCompilerManager();

  public Object getContextLock() {
    return contextLock;
  }

  public JspCompilerManager getJspCompilerManager() {
    return jspCompilerManager;
  }

  /** The JSP compiler's context of the project (made on first use; needs jdk.compiler's util package exported). */
  public static class JspCompilerManager {
    private com.sun.tools.javac.util.Context projectContext;

    public synchronized com.sun.tools.javac.util.Context getProjectContext() {
      if (projectContext == null)
        projectContext = new com.sun.tools.javac.util.Context();
      return projectContext;
    }
  }
}
