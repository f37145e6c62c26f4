/*
 * Supplies the dialog texts as public static String constants, each copied at class load from a
 * protected instance field of a Res object. loadBundle asks ResourceBundle.getBundle for this
 * class's base name, so a Res subclass found for the locale can supply its own field values. If
 * that fails or returns something other than a Res, the defaults written here are used. findString
 * reads the same constants by name through reflection. The ResourceBundle key methods return null,
 * so texts are reached through the fields, not by key.
 */
package com.borland.dspspb.primetime.crmplugin.dialog;

import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle 
{

  @Override
  protected Object handleGetObject(String s) 
  {
    return null;
  }

  @Override
  public Enumeration getKeys() 
  {
    return null;
  }



  /**
   * Must stay above every constant. Static fields initialize in textual order, and the constants
   * below read through defaultBundle, which would still be null if it came later, so loading the
   * class would fail.
   */
  private static final Res defaultBundle = loadBundle();
  private static Res loadBundle() {
    try {
      // A properties-file bundle under this name is not a Res, so the cast throws
      // ClassCastException and lands in the catch. A MissingResourceException, when nothing is
      // found, lands there too.
      return (Res)getBundle("com.borland.dspspb.primetime.crmplugin.dialog.Res");
    } catch(Exception ex) {
      // Falls back to the field values declared in this class.
      return new Res();
    }
  }


  // _FindInTreeDialog_cancel_label 

  protected String _res_FindInTreeDialog_cancel_label = "Cancel";
  /**
   * The initializer reads an object field, so this is not a compile-time constant. Other classes
   * read it at run time and see the loaded bundle's value.
   */
  public static final String _FindInTreeDialog_cancel_label = defaultBundle._res_FindInTreeDialog_cancel_label;

  // _CaliberHelp_title 

  protected String _res_CaliberHelp_title = "CaliberRM plugin";
  public static final String _CaliberHelp_title = defaultBundle._res_CaliberHelp_title;

  // _ChangeCommentDialog_commentMnemonic 

  protected String _res_ChangeCommentDialog_commentMnemonic = "E";
  public static final String _ChangeCommentDialog_commentMnemonic = defaultBundle._res_ChangeCommentDialog_commentMnemonic;

  // _FindInTreeDialog_down_label 

  protected String _res_FindInTreeDialog_down_label = "Down";
  public static final String _FindInTreeDialog_down_label = defaultBundle._res_FindInTreeDialog_down_label;

  // _PluginDialog_ValidationWarning_text 

  protected String _res_PluginDialog_ValidationWarning_text = "Dialog Data Validation";
  public static final String _PluginDialog_ValidationWarning_text = defaultBundle._res_PluginDialog_ValidationWarning_text;

  // _FindInTreeDialog_id_label 

  protected String _res_FindInTreeDialog_id_label = "ID Number";
  public static final String _FindInTreeDialog_id_label = defaultBundle._res_FindInTreeDialog_id_label;

  // _SearchDescriptionDialog_search_from_label 

  protected String _res_SearchDescriptionDialog_search_from_label = "Search from:";
  public static final String _SearchDescriptionDialog_search_from_label = defaultBundle._res_SearchDescriptionDialog_search_from_label;

  // _SearchDescriptionDialog_cancel_label 

  protected String _res_SearchDescriptionDialog_cancel_label = "Cancel";
  public static final String _SearchDescriptionDialog_cancel_label = defaultBundle._res_SearchDescriptionDialog_cancel_label;

  // _ChangeCommentDialog_cancel_label 

  protected String _res_ChangeCommentDialog_cancel_label = "Cancel";
  public static final String _ChangeCommentDialog_cancel_label = defaultBundle._res_ChangeCommentDialog_cancel_label;

  // _ChangeCommentDialog_donotshowagaint_label 

  protected String _res_ChangeCommentDialog_donotshowagaint_label = "Do not show this dialog box again";
  public static final String _ChangeCommentDialog_donotshowagaint_label = defaultBundle._res_ChangeCommentDialog_donotshowagaint_label;

  // _FindInTreeDialog_matchwhole_label 

  protected String _res_FindInTreeDialog_matchwhole_label = "Match whole word only";
  public static final String _FindInTreeDialog_matchwhole_label = defaultBundle._res_FindInTreeDialog_matchwhole_label;

  // _ChangeCommentDialog_commentlabel 

  protected String _res_ChangeCommentDialog_commentlabel = "Enter a comment for this change:";
  public static final String _ChangeCommentDialog_commentlabel = defaultBundle._res_ChangeCommentDialog_commentlabel;

  // _FindInTreeDialog_direction_label 

  protected String _res_FindInTreeDialog_direction_label = "Direction";
  public static final String _FindInTreeDialog_direction_label = defaultBundle._res_FindInTreeDialog_direction_label;

  // _FindInTreeDialog_findwhat 

  protected String _res_FindInTreeDialog_findwhat = "Find what:";
  public static final String _FindInTreeDialog_findwhat = defaultBundle._res_FindInTreeDialog_findwhat;

  // _FindInTreeDialog_cannotfind_message1_FindInTreeDialog_cannotfind_message2 

  protected String _res_FindInTreeDialog_cannotfind_message1_FindInTreeDialog_cannotfind_message2 = "Cannot find \"";
  /**
   * The text ends with an opening quote; FindInTreeDialog adds the search term and a closing
   * quote.
   */
  public static final String _FindInTreeDialog_cannotfind_message1_FindInTreeDialog_cannotfind_message2 = defaultBundle._res_FindInTreeDialog_cannotfind_message1_FindInTreeDialog_cannotfind_message2;

  // _ChangeCommentDialog_ok_label 

  protected String _res_ChangeCommentDialog_ok_label = "OK";
  public static final String _ChangeCommentDialog_ok_label = defaultBundle._res_ChangeCommentDialog_ok_label;

  // _FindInTreeDialog_findnext_label 

  protected String _res_FindInTreeDialog_findnext_label = "Find Next";
  public static final String _FindInTreeDialog_findnext_label = defaultBundle._res_FindInTreeDialog_findnext_label;

  // _SearchDescriptionDialog_search_label 

  protected String _res_SearchDescriptionDialog_search_label = "Search";
  public static final String _SearchDescriptionDialog_search_label = defaultBundle._res_SearchDescriptionDialog_search_label;

  // _FindInTreeDialog_up_label 

  protected String _res_FindInTreeDialog_up_label = "Up";
  public static final String _FindInTreeDialog_up_label = defaultBundle._res_FindInTreeDialog_up_label;

  // _SearchDescriptionDialog_search_what_label 

  protected String _res_SearchDescriptionDialog_search_what_label = "Search for:";
  public static final String _SearchDescriptionDialog_search_what_label = defaultBundle._res_SearchDescriptionDialog_search_what_label;

  // _SearchDescriptionDialog_title 

  protected String _res_SearchDescriptionDialog_title = "";
  public static final String _SearchDescriptionDialog_title = defaultBundle._res_SearchDescriptionDialog_title;

  // _ChangeCommentDialog_title 

  protected String _res_ChangeCommentDialog_title = "Enter a Comment";
  public static final String _ChangeCommentDialog_title = defaultBundle._res_ChangeCommentDialog_title;

  // _SearchDescriptionDialog_search_description_title 

  protected String _res_SearchDescriptionDialog_search_description_title = "Search Description";
  public static final String _SearchDescriptionDialog_search_description_title = defaultBundle._res_SearchDescriptionDialog_search_description_title;

  // _FindInTreeDialog_machcase_label 

  protected String _res_FindInTreeDialog_machcase_label = "Match case";
  public static final String _FindInTreeDialog_machcase_label = defaultBundle._res_FindInTreeDialog_machcase_label;

  // _ChangeCommentDialog_donotshowagaint_labelMnemonic 

  protected String _res_ChangeCommentDialog_donotshowagaint_labelMnemonic = "D";
  public static final String _ChangeCommentDialog_donotshowagaint_labelMnemonic = defaultBundle._res_ChangeCommentDialog_donotshowagaint_labelMnemonic;

  // _FindInTreeDialog_name_label 

  protected String _res_FindInTreeDialog_name_label = "Name";
  public static final String _FindInTreeDialog_name_label = defaultBundle._res_FindInTreeDialog_name_label;

  // _FindInTreeDialog_title 

  protected String _res_FindInTreeDialog_title = "Locate Requirement";
  public static final String _FindInTreeDialog_title = defaultBundle._res_FindInTreeDialog_title;

  // _FindInTreeDialog_cannotfindinbaseline_message 

  protected String _res_FindInTreeDialog_cannotfindinbaseline_message = "Requirement(s) not found in this version or baseline";
  public static final String _FindInTreeDialog_cannotfindinbaseline_message = defaultBundle._res_FindInTreeDialog_cannotfindinbaseline_message;


  // Looks up a string constant by its key name, or null if there is none
  public static String findString(String name)
  {
    // The name is given without the leading underscore: findString("FindInTreeDialog_title") reads
    // _FindInTreeDialog_title and returns Locate Requirement when the defaults are in use.
    try 
    {
      // getDeclaredField finds only fields declared in Res itself, not in a loaded subclass; an
      // unknown name throws NoSuchFieldException.
      Field f = Res.class.getDeclaredField("_" + name);
      // get(null) works only for static fields. A name such as res_FindInTreeDialog_title reaches
      // an instance field, throws NullPointerException and ends in the catch.
      return (String)f.get(null);
    } 
    catch(Exception ex) 
    {
      // Every lookup failure becomes null rather than an exception, so callers must check for
      // null.
      return null;
    }
  }

}
