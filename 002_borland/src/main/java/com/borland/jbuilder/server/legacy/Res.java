/*
 * Supplies this package's user text as static fields copied from one bundle instance at class
 * load, plus a lookup by key name.
 */
package com.borland.jbuilder.server.legacy;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
  /**
   * Must stay above the text fields: their initializers read it, which Java allows only after its
   * declaration.
   */
  private static final Res bundle = loadBundle();

  protected String _res_NotServerSetup = "{0} is not a server setup class";
  public static final String _NotServerSetup = bundle._res_NotServerSetup;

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
      return (Res)getBundle("com.borland.jbuilder.server.legacy.Res");
    }
    catch (Exception ex) {
      return new Res();
    }
  }

  /**
   * findString("NotServerSetup") reads the static field _NotServerSetup; any failure gives null.
   */
  public static String findString(String key) {
    try {
      return (String) Res.class.getDeclaredField("_" + key).get((Object)null);
    }
    catch (Exception ex) {
      return null;
    }
  }
}
