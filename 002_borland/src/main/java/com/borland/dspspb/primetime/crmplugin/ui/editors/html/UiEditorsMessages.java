/*
 * Message lookup stub: getString returns an empty string for every key.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

public class UiEditorsMessages {


  public static String getString(String key)
  {
    return "";
  }
}
