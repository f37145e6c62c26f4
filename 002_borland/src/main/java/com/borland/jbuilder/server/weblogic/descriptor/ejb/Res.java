/*
 * Holds the WebLogic RDBMS descriptor error texts as static fields copied from one bundle instance
 * when the class loads, and finds a text by its key name.
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
  /**
   * Kept above the text fields: their initializers read it, which Java allows only after its
   * declaration.
   */
  private static final Res bundle = loadBundle();

  protected String _res_WebLogicRdbmsModuleReaderErrorMsg1 = "Unable to read the WebLogic RDBMS descriptor (";
  public static final String _WebLogicRdbmsModuleReaderErrorMsg1 = bundle._res_WebLogicRdbmsModuleReaderErrorMsg1;

  protected String _res_WebLogicRdbmsModuleReaderErrorMsg2 = "Unable to parse the WebLogic RDBMS descriptor";
  public static final String _WebLogicRdbmsModuleReaderErrorMsg2 = bundle._res_WebLogicRdbmsModuleReaderErrorMsg2;

  protected String _res_WebLogicRdbmsModuleReaderErrorMsg3 = "The WebLogic RDBMS descriptor {0} is not valid XML";
  public static final String _WebLogicRdbmsModuleReaderErrorMsg3 = bundle._res_WebLogicRdbmsModuleReaderErrorMsg3;

  @Override
  protected Object handleGetObject(String key) {
    return null;
  }

  @Override
  public Enumeration getKeys() {
    return null;
  }


  /**
   * If getBundle throws, for instance on finding no bundle, a plain Res with the texts written
   * here is used.
   */
  private static Res loadBundle() {
    try {
      return (Res)getBundle("com.borland.jbuilder.server.weblogic.descriptor.ejb.Res");
    }
    catch (Exception ex) {
      return new Res();
    }
  }

  /**
   * The field read is "_" + key, so the key leaves out the leading underscore; an unknown key
   * gives null.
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
