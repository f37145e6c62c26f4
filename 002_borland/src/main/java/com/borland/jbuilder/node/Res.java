/*
 * Supplies the JSP node captions as public constants, read once at class load from the locale's
 * bundle or, failing that, from a plain Res with its English text.
 */
package com.borland.jbuilder.node;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
  private static final Res bundle = loadBundle();

  protected String _res_JspFileDescription = "JSP file";
  public static final String _JspFileDescription = bundle._res_JspFileDescription;

  protected String _res_JspTagsCaption = "JSP tags";
  public static final String _JspTagsCaption = bundle._res_JspTagsCaption;

  protected String _res_JspAndHtmlTagsCaption = "JSP and HTML tags";
  public static final String _JspAndHtmlTagsCaption = bundle._res_JspAndHtmlTagsCaption;

  /**
   * Returns null for every key, so lookups through the ResourceBundle API find no text; the text
   * is reached only through the static constants and findString.
   */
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
      return (Res)getBundle("com.borland.jbuilder.node.Res");
    }
    catch (Exception ex) {
      return new Res();
    }
  }

  public static String findString(String key) {
    try {
      return (String) Res.class.getDeclaredField("_" + key).get((Object)null);
    }
    catch (Exception ex) {
      return null;
    }
  }
}
