/*
 * Resource bundle that keeps its strings as protected instance fields and copies each into a
 * public static constant from the single instance loaded when the class initializes; findString
 * looks a constant up by key through reflection.
 */
package com.borland.jbuilder.webservices.toolkits.axis.registry;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
  /**
   * Declared before the constants because static initializers run in text order, so bundle is set
   * when they read it.
   */
  private static final Res bundle = loadBundle();

  protected String _res_AxisDefault = "Default Axis Server";
  public static final String _AxisDefault = bundle._res_AxisDefault;

  protected String _res_AxisServer = "Axis Servers";
  public static final String _AxisServer = bundle._res_AxisServer;

  protected String _res_insertContextMsg = "<insert context>";
  public static final String _insertContextMsg = bundle._res_insertContextMsg;

  @Override
  protected Object handleGetObject(String key) {
    return null;
  }

  @Override
  public Enumeration getKeys() {
    return null;
  }


  private static Res loadBundle() {
    try {
      return (Res)getBundle("com.borland.jbuilder.webservices.toolkits.axis.registry.Res");
    }
    catch (Exception ex) {
      // Any failure, including a cast of a bundle of another type, falls back to the built-in
      // texts.
      return new Res();
    }
  }

  public static String findString(String key) {
    try {
      // The key AxisDefault reads the static field _AxisDefault; a name with no such field gives
      // null.
      return (String) Res.class.getDeclaredField("_" + key).get((Object)null);
    }
    catch (Exception ex) {
      return null;
    }
  }
}
