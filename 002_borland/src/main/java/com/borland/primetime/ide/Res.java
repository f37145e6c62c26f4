/*
 * A ResourceBundle holding the collaboration view's user-facing strings. Each text is a protected
 * instance field with an English default, and a public static constant copies that field from the
 * bundle loaded at class initialization. Callers read the constants. The texts holding {0} are
 * patterns whose placeholder the caller fills in.
 */
package com.borland.primetime.ide;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
  /**
   * Must stay the first static field: the static constants below read from bundle during class
   * initialization, in declaration order.
   */
  private static final Res bundle = loadBundle();

  protected String _res_CollaborationViewName = "Collaboration";
  /**
   * The constant is copied once, when the class initializes; a later change to the instance field
   * does not reach it.
   */
  public static final String _CollaborationViewName = bundle._res_CollaborationViewName;

  protected String _res_CollaborationViewDescription = "Peer-to-peer collaboration sessions";
  public static final String _CollaborationViewDescription = bundle._res_CollaborationViewDescription;

  protected String _res_NoSessions = "No sessions";
  public static final String _NoSessions = bundle._res_NoSessions;

  protected String _res_ProcessIsStillActive = "Process Is Still Active";
  public static final String _ProcessIsStillActive = bundle._res_ProcessIsStillActive;

  protected String _res_RegisteredPaneVisibleDesc = "Shows or hides the {0} pane";
  public static final String _RegisteredPaneVisibleDesc = bundle._res_RegisteredPaneVisibleDesc;

  protected String _res_TerminateProcess = "{0} is still active. Terminate it?";
  public static final String _TerminateProcess = bundle._res_TerminateProcess;

  protected String _res_CloseSession = "Close Session";
  public static final String _CloseSession = bundle._res_CloseSession;

  @Override
  protected Object handleGetObject(String key) {
    return null;
  }

  @Override
  public Enumeration getKeys() {
    return null;
  }


  /**
   * Looks the bundle up under this class's own name and casts the result to Res. Any exception,
   * including a failed cast, falls back to a fresh instance, so the constants are never read from
   * a null bundle.
   */
  private static Res loadBundle() {
    try {
      return (Res)getBundle("com.borland.primetime.ide.Res");
    }
    catch (Exception ex) {
      // If loading fails, the English defaults declared in this class are used.
      return new Res();
    }
  }
}
