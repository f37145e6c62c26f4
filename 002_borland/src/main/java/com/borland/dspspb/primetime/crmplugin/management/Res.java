/*
 * Holds this package's UI strings as instance field defaults and republishes them as static
 * constants read from a single loaded bundle instance. At class initialization
 * ResourceBundle.getBundle is asked for this class's own name, so a localized subclass it finds
 * can override the _res_ fields. If loading fails, a plain Res carrying the defaults is used.
 * findString lets callers fetch a constant by key at run time.
 */
package com.borland.dspspb.primetime.crmplugin.management;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {

  /**
   * Must stay declared before the static constants, because their initializers read from it in
   * textual order.
   */
  private static final Res bundle = loadBundle();

  private static Res loadBundle() {
    try {
      // A bundle that is not a Res makes the cast throw, and that too falls back to the defaults
      // below.
      return (Res) ResourceBundle.getBundle("com.borland.dspspb.primetime.crmplugin.management.Res");
    } catch (Exception ex) {}
    return new Res();
  }

  /**
   * Reads the static field named "_" plus key, e.g. "MessageDialog_title" gives "CaliberRM
   * Plugin"; an unknown key returns null.
   */
  public static String findString(String key) {
    try {
      return (String) Res.class.getDeclaredField("_" + key).get(null);
    } catch (Exception ex) {}
    return null;
  }

  /**
   * Every key maps to nothing, so the strings are reachable only through the fields, not through
   * getObject or getString.
   */
  protected Object handleGetObject(String key) {return null;}

  public Enumeration getKeys() {return null;}

  /**
   * The numbered braces are placeholders, here one slot for the connection number.
   */
  protected String _res_SourceManager_New_Source_N_pattern = "New Connection {0}";
  /**
    New Connection {0}
  */
  public static final String _SourceManager_New_Source_N_pattern = bundle._res_SourceManager_New_Source_N_pattern;
  /**
   * Two placeholders: the copy number and the original name.
   */
  protected String _res_Utils_Copy_N_of_name = "Copy {0} of {1}";
  /**
    Copy {0} of {1}
  */
  public static final String _Utils_Copy_N_of_name = bundle._res_Utils_Copy_N_of_name;
  protected String _res_SourceManager_New_Source_0 = "New Connection";
  /**
    New Connection
  */
  public static final String _SourceManager_New_Source_0 = bundle._res_SourceManager_New_Source_0;
  protected String _res_SourceDescription_Name_text = "Name:";
  /**
    Name:
  */
  public static final String _SourceDescription_Name_text = bundle._res_SourceDescription_Name_text;
  protected String _res_CaliberAccess_WaitDialog_Title = "Please wait";
  /**
    Please wait
  */
  public static final String _CaliberAccess_WaitDialog_Title = bundle._res_CaliberAccess_WaitDialog_Title;
  protected String _res_CaliberAccess_WaitDialog_Message = "Retrieving information from server...";
  /**
    Retrieving information from server...
  */
  public static final String _CaliberAccess_WaitDialog_Message = bundle._res_CaliberAccess_WaitDialog_Message;
  protected String _res_SourceDescription_Filter_text = "Filter:";
  /**
    Filter:
  */
  public static final String _SourceDescription_Filter_text = bundle._res_SourceDescription_Filter_text;
  protected String _res_SourceDescription_Server_text = "Server:";
  /**
    Server:
  */
  public static final String _SourceDescription_Server_text = bundle._res_SourceDescription_Server_text;
  protected String _res_SourceDescription_Project_text = "Project:";
  /**
    Project:
  */
  public static final String _SourceDescription_Project_text = bundle._res_SourceDescription_Project_text;
  protected String _res_SourceDescription_Baseline_text = "Baseline:";
  /**
    Baseline:
  */
  public static final String _SourceDescription_Baseline_text = bundle._res_SourceDescription_Baseline_text;
  /**
   * Keeps a trailing space so a name appended directly reads "Copy of X".
   */
  protected String _res_Utils_Copy_of_name = "Copy of ";
  /**
    Copy of 
  */
  public static final String _Utils_Copy_of_name = bundle._res_Utils_Copy_of_name;
  protected String _res_MessageDialog_title = "CaliberRM Plugin";
  /**
    CaliberRM Plugin
  */
  public static final String _MessageDialog_title = bundle._res_MessageDialog_title;
  protected String _res_SourceDescription_User_text = "User:";
  /**
    User:
  */
  public static final String _SourceDescription_User_text = bundle._res_SourceDescription_User_text;

}
