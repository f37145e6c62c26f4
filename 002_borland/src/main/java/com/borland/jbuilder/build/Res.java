/*
 * Holds the build's message text as public constants. Each is read once at class load from the
 * bundle chosen for the default locale, or from a plain Res with its English text when none loads;
 * findString fetches a constant by its name without the leading underscore.
 */
package com.borland.jbuilder.build;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
  private static final Res bundle = loadBundle();

  protected String _res_CopyingClassesToWebModule = "Copying classes to web module {0}...";
  public static final String _CopyingClassesToWebModule = bundle._res_CopyingClassesToWebModule;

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
      return (Res)getBundle("com.borland.jbuilder.build.Res");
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
