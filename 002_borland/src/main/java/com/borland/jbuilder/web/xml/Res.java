/*
 * Supplies this package's user-visible strings through a ResourceBundle subclass, with a lookup by
 * key name. Each public constant copies its matching protected field from one instance loaded when
 * the class initializes.
 */
package com.borland.jbuilder.web.xml;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
  /**
   * Static fields initialize in textual order, so this must stay above the constants that read
   * from it.
   */
  private static final Res bundle = loadBundle();


  protected String _res_Remove = "Remove";
  public static final String _Remove = bundle._res_Remove;

  protected String _res_MoveDown = "Move Down";
  public static final String _MoveDown = bundle._res_MoveDown;

  protected String _res_MoveToBottom = "Move to Bottom";
  public static final String _MoveToBottom = bundle._res_MoveToBottom;

  protected String _res_Add = "Add";
  public static final String _Add = bundle._res_Add;

  protected String _res_MoveToTop = "Move to Top";
  public static final String _MoveToTop = bundle._res_MoveToTop;

  protected String _res_DontSupportServletVersionX = "No support for Servlet API version {0}";
  public static final String _DontSupportServletVersionX = bundle._res_DontSupportServletVersionX;

  protected String _res_MoveUp = "Move Up";
  public static final String _MoveUp = bundle._res_MoveUp;
  @Override
  protected Object handleGetObject(String key) {
    return null;
  }

  @Override
  public Enumeration getKeys() {
    return null;
  }


  /**
   * Any failure, including the cast to Res, falls back to an instance holding the defaults written
   * above.
   */
  private static Res loadBundle() {
    try {
      return (Res)getBundle("com.borland.jbuilder.web.xml.Res");
    }
    catch (Exception ex) {
      return new Res();
    }
  }

  /**
   * Reads the static field named "_" plus the key by reflection, so "Add" yields _Add; an unknown
   * key returns null.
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
