/*
 * Holds the plugin's English UI strings as protected instance fields and republishes each one as a
 * public static constant read from a single instance. That instance comes from
 * ResourceBundle.getBundle under this class's own name, or is a plain Res when the lookup fails.
 * handleGetObject and getKeys return null, so getString on this bundle finds no key; the text is
 * read through the static constants or findString.
 */
package com.borland.dspspb.primetime.crmplugin;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
  /**
   * This must stay declared above the public constants, because static initializers run in text
   * order and each constant reads a field of this instance; moved below them, it would still be
   * null when they are read.
   */
  private static final Res instance = loadInstance();

  protected String _res_ActionRemoveSource_longtext = "Remove";
  public static final String _ActionRemoveSource_longtext = instance._res_ActionRemoveSource_longtext;

  protected String _res_SourceLWNodeMenu_ActionRun_shorttext = "Open";
  public static final String _SourceLWNodeMenu_ActionRun_shorttext = instance._res_SourceLWNodeMenu_ActionRun_shorttext;

  protected String _res_SourceLWNodeMenu_ActionRun_longtext = "Open Caliber connection";
  public static final String _SourceLWNodeMenu_ActionRun_longtext = instance._res_SourceLWNodeMenu_ActionRun_longtext;

  protected String _res_Main_ActionGroupCRMPlugin_longtext = "Configure CaliberRM plugin";
  public static final String _Main_ActionGroupCRMPlugin_longtext = instance._res_Main_ActionGroupCRMPlugin_longtext;

  protected String _res_ActionRemoveSource_shorttext = "Remove";
  public static final String _ActionRemoveSource_shorttext = instance._res_ActionRemoveSource_shorttext;

  protected String _res_Main_ActionGroupCRMPlugin_shorttext = "CaliberRM";
  public static final String _Main_ActionGroupCRMPlugin_shorttext = instance._res_Main_ActionGroupCRMPlugin_shorttext;


  protected Object handleGetObject(String key) {
    return null;
  }

  public Enumeration getKeys() {
    return null;
  }

  /**
   * If the bundle lookup or the cast fails for any reason, a new instance with the field values
   * above is used instead.
   */
  private static Res loadInstance() {
    try {
      return (Res)Res.getBundle("com.borland.dspspb.primetime.crmplugin.Res");
    } catch(Exception e) {
      return new Res();
    }
  }

  /**
   * Reflects on the static field named "_" plus the id, so
   * findString("ActionRemoveSource_longtext") returns "Remove"; an unknown name, or one that names
   * an instance field, throws inside and yields null.
   */
  public static String findString(String strid) {
    try {
      return (String) Res.class.getDeclaredField("_" + strid).get(null);
    } catch(Exception e) {
      return null;
    }
  }
}
