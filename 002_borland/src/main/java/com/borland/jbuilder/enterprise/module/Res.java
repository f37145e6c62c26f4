/*
 * Supplies the module build messages as public constants. Each is read once at class load from the
 * bundle getBundle picks for the default locale, falling back to a plain Res and its English text.
 */
package com.borland.jbuilder.enterprise.module;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
  /**
   * Declared before the constants because static fields initialize in text order, so bundle is set
   * before they read from it.
   */
  private static final Res bundle = loadBundle();

  protected String _res_PreparingModuleNodeBuildMessage = "Preparing to build module {0}...";
  public static final String _PreparingModuleNodeBuildMessage = bundle._res_PreparingModuleNodeBuildMessage;

  protected String _res_FindingModuleSpecificJavaClassesToBuildMessage = "Finding the Java classes the module needs...";
  public static final String _FindingModuleSpecificJavaClassesToBuildMessage = bundle._res_FindingModuleSpecificJavaClassesToBuildMessage;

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
      return (Res)getBundle("com.borland.jbuilder.enterprise.module.Res");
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
