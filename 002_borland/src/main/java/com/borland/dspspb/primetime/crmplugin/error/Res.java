/*
 * Supplies the error package's message templates as constants. Each protected field holds an
 * English default, and the matching public static constant copies it from a bundle instance loaded
 * at class initialisation, or from a plain Res if loading fails. findString looks constants up by
 * name through reflection.
 */
package com.borland.dspspb.primetime.crmplugin.error;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
  /**
   * Must stay above the constants, since static initialisers run in textual order and each
   * constant reads a field of bundle.
   */
  private static final Res bundle = createBundle();

  /**
   * ErrorHandler fills {0} with the server host here, and with the object name and {1} with the
   * locking user below, via Strings.format.
   */
  protected String _res_ErrorHandler_brokenConnection_message = "Connection to \"{0}\" failed. All associated views will be closed.";
  public static final String _ErrorHandler_brokenConnection_message = bundle._res_ErrorHandler_brokenConnection_message;
  protected String _res_ErrorHandler_object_locked_message = "The \"{0}\" already locked by \"{1}\"";
  public static final String _ErrorHandler_object_locked_message = bundle._res_ErrorHandler_object_locked_message;
  
  protected Object handleGetObject(String s) { return null; }
  public Enumeration getKeys() { return null; }

  private static Res createBundle() {
    try {
      return (Res) ResourceBundle.getBundle("com.borland.dspspb.primetime.crmplugin.error.Res");
    } catch (Exception e) {
      return new Res();
    }
  }

  public static String findString(String key) {
    try {
      // Prefixes an underscore, so key "ErrorHandler_object_locked_message" reads the field
      // _ErrorHandler_object_locked_message; an unknown key or any reflection failure yields null.
      return (String) Res.class.getDeclaredField("_" + key).get(null);
    } catch (Exception e) {
      return null;
    }
  }
}
