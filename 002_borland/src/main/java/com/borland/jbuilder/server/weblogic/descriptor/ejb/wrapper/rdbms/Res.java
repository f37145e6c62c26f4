/*
 * Holds the automatic key generation texts as static fields copied from one bundle instance at
 * class load, with a lookup by key name.
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
  /**
   * Declared first, as the text fields' initializers read it by name.
   */
  private static final Res bundle = loadBundle();

  protected String _res_AutomaticKeyGenerationWeblogicRdbmsTitle1 = "Automatic Key Generation";
  public static final String _AutomaticKeyGenerationWeblogicRdbmsTitle1 = bundle._res_AutomaticKeyGenerationWeblogicRdbmsTitle1;

  protected String _res_AutomaticKeyGenerationWebLogicBeanTitle2 = "Automatic Key Generations";
  public static final String _AutomaticKeyGenerationWebLogicBeanTitle2 = bundle._res_AutomaticKeyGenerationWebLogicBeanTitle2;

  /**
   * No key is found through the ResourceBundle methods; only the fields carry text.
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
      return (Res)getBundle("com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.Res");
    }
    catch (Exception ex) {
      return new Res();
    }
  }

  /**
   * findString("AutomaticKeyGenerationWebLogicBeanTitle2") reads
   * _AutomaticKeyGenerationWebLogicBeanTitle2 and gives "Automatic Key Generations"; an unknown
   * key gives null.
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
