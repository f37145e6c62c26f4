/*
 * Supplies the StarTeam strings: each public constant copies a field of the single bundle loaded
 * when the class initializes, falling back to these defaults.
 */
package com.borland.primetime.teamdev.starteam;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
  /**
   * Must stay above the constants, since static fields initialize in textual order and each
   * constant reads from this bundle.
   */
  private static final Res bundle = loadBundle();


  protected String _res_StarTeam = "StarTeam";
  public static final String _StarTeam = bundle._res_StarTeam;

  protected String _res_NotLoggedOn = "Not logged on to the server {0}.";
  public static final String _NotLoggedOn = bundle._res_NotLoggedOn;

  protected String _res_NotFound = "{0} was not found in the view {1}.";
  public static final String _NotFound = bundle._res_NotFound;

  protected String _res_Warning = "Warning: {0}";
  public static final String _Warning = bundle._res_Warning;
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
      return (Res)getBundle("com.borland.primetime.teamdev.starteam.Res");
    }
    catch (Exception ex) {
      // Any failure, such as a missing bundle or a failed cast, yields the built-in defaults.
      return new Res();
    }
  }
}
