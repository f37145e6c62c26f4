/*
 * Supplies the English display names and descriptions for the predefined requirement filters, plus
 * the new-filter naming text, as public static constants. At class initialization a single bundle
 * instance is loaded, and each constant copies that instance's protected field. A bundle whose
 * field initializers set other text therefore changes every constant at once. findString reaches
 * the same constants by name through reflection, while the ResourceBundle lookup methods
 * themselves hold no entries.
 */
package com.borland.dspspb.primetime.crmplugin.filter;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle{

  // Must be initialized before the static string constants below, which read from it
  private static final Res instance = loadInstance();
  /**
   * Each text comes as a pair: a protected instance field holding the default, and a static
   * constant (the same name without the res_ part) read from instance once at class
   * initialization. Later changes to the field are not seen by the constant.
   */
  protected String _res_Filter_WithoutUnknownTraces_text = "Without Unknown Traces";
  public static final String _Filter_WithoutUnknownTraces_text = Res.instance._res_Filter_WithoutUnknownTraces_text;
  protected String _res_Filter_WithTraces_text = "With Traces";
  public static final String _Filter_WithTraces_text = Res.instance._res_Filter_WithTraces_text;
  protected String _res_Filter_WithoutKnownTraces_description = "Predefined: requirements without known trace(s)";
  public static final String _Filter_WithoutKnownTraces_description = Res.instance._res_Filter_WithoutKnownTraces_description;
  protected String _res_Filter_WithKnownTraces_text = "With Known Traces";
  public static final String _Filter_WithKnownTraces_text = Res.instance._res_Filter_WithKnownTraces_text;
  protected String _res_Filter_WithoutTraces_description = "Predefined: requirements without trace(s)";
  public static final String _Filter_WithoutTraces_description = Res.instance._res_Filter_WithoutTraces_description;
  protected String _res_Filter_WithoutKnownTraces_text = "Without Known Traces";
  public static final String _Filter_WithoutKnownTraces_text = Res.instance._res_Filter_WithoutKnownTraces_text;
  protected String _res_Filter_WithTraces_description = "Predefined: requirements with trace(s)";
  public static final String _Filter_WithTraces_description = Res.instance._res_Filter_WithTraces_description;
  protected String _res_Filter_WithKnownTracesOnly_text = "With Known Traces Only";
  public static final String _Filter_WithKnownTracesOnly_text = Res.instance._res_Filter_WithKnownTracesOnly_text;
  protected String _res_FilterManager_New_Filter_0 = "New Filter";
  public static final String _FilterManager_New_Filter_0 = Res.instance._res_FilterManager_New_Filter_0;
  protected String _res_Filter_NoFilter_text = "(No Filter)";
  public static final String _Filter_NoFilter_text = Res.instance._res_Filter_NoFilter_text;
  protected String _res_Filter_WithoutTraces_text = "Without Traces";
  public static final String _Filter_WithoutTraces_text = Res.instance._res_Filter_WithoutTraces_text;
  protected String _res_Filter_Predefined_description = "Predefined: no filter is applied";
  public static final String _Filter_Predefined_description = Res.instance._res_Filter_Predefined_description;
  protected String _res_Filter_WithoutUnknownTraces_description = "Predefined: requirements without unknown trace(s)";
  public static final String _Filter_WithoutUnknownTraces_description = Res.instance._res_Filter_WithoutUnknownTraces_description;
  protected String _res_Filter_WithUnknownTraces_description = "Predefined: requirements with unknown trace(s)";
  public static final String _Filter_WithUnknownTraces_description = Res.instance._res_Filter_WithUnknownTraces_description;
  /**
   * Unlike the plain texts, this one holds a {0} placeholder in java.text.MessageFormat syntax, so
   * formatting it with 3 gives New Filter 3.
   */
  protected String _res_FilterManager_New_Filter_N_pattern = "New Filter {0}";
  public static final String _FilterManager_New_Filter_N_pattern = Res.instance._res_FilterManager_New_Filter_N_pattern;
  protected String _res_Filter_WithUnknownTracesOnly_description = "Predefined: requirements with unknown trace(s) only";
  public static final String _Filter_WithUnknownTracesOnly_description = Res.instance._res_Filter_WithUnknownTracesOnly_description;
  protected String _res_Filter_WithKnownTraces_description = "Predefined: requirements with known trace(s)";
  public static final String _Filter_WithKnownTraces_description = Res.instance._res_Filter_WithKnownTraces_description;
  protected String _res_Filter_WithUnknownTracesOnly_text = "With Unknown Traces Only";
  public static final String _Filter_WithUnknownTracesOnly_text = Res.instance._res_Filter_WithUnknownTracesOnly_text;
  protected String _res_Filter_WithKnownTracesOnly_description = "Predefined: requirements with known trace(s) only";
  public static final String _Filter_WithKnownTracesOnly_description = Res.instance._res_Filter_WithKnownTracesOnly_description;
  protected String _res_Filter_WithUnknownTraces_text = "With Unknown Traces";
  public static final String _Filter_WithUnknownTraces_text = Res.instance._res_Filter_WithUnknownTraces_text;

  /**
   * Returns no object for any key, so getObject and getString on this bundle find nothing here;
   * the texts live in the fields instead.
   */
  @Override
  protected java.lang.Object handleGetObject(java.lang.String key) {
    return null;
  }

  @Override
  public Enumeration getKeys() {
    return null;
  }

  /**
   * Asks ResourceBundle.getBundle for this class's own name under the default locale and casts the
   * result. If the lookup throws, or the bundle found is not a Res, the catch falls back to a
   * directly built Res carrying the default field values.
   */
  private static Res loadInstance() {
    try{
      return (Res)java.util.ResourceBundle.getBundle("com.borland.dspspb.primetime.crmplugin.filter.Res");
    }catch(Exception e){
      return new Res();
    }
  }
  /**
   * Prefixes the id with an underscore and reads the static field of that name, so
   * findString("Filter_WithTraces_text") yields the With Traces constant. An unknown id, or one
   * naming a protected instance field such as res_Filter_WithTraces_text, makes the reflective
   * read throw and returns null.
   */
  public static String findString(String id){
    try{
      return (String)Res.class.getDeclaredField("_"+id).get(null);
    }catch(Exception e){
      return null;
    }
  }
}
