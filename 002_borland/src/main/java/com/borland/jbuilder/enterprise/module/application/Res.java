/*
 * Supplies the application module's messages as public constants, each read once at class load
 * from the locale's bundle or from a plain Res holding the English text; the {0} slots stay in the
 * text as written.
 */
package com.borland.jbuilder.enterprise.module.application;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
  private static final Res bundle = loadBundle();

  protected String _res_ExternalEjbJarFormat = "External EJB jar {0}";
  public static final String _ExternalEjbJarFormat = bundle._res_ExternalEjbJarFormat;

  protected String _res_UnableToLoadDocumentFromFile = "Unable to load an XML document from {0}";
  public static final String _UnableToLoadDocumentFromFile = bundle._res_UnableToLoadDocumentFromFile;

  protected String _res_UnableToRetrieveInputStreamForFile = "Unable to read the file {0}";
  public static final String _UnableToRetrieveInputStreamForFile = bundle._res_UnableToRetrieveInputStreamForFile;

  @Override
  protected Object handleGetObject(String key) {
    return null;
  }

  @Override
  public Enumeration getKeys() {
    return null;
  }


  /**
   * Any failure, such as a missing bundle or one that is not a Res, gives a fresh Res, so the
   * constants never read from null.
   */
  private static Res loadBundle() {
    try {
      return (Res)getBundle("com.borland.jbuilder.enterprise.module.application.Res");
    }
    catch (Exception ex) {
      return new Res();
    }
  }

  /**
   * Reads the static field "_" + key by reflection, so "ExternalEjbJarFormat" gives its text; a
   * key with no static field gives null.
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
