/*
 * Holds the texts of the WebLogic automatic key generation and persistence forms as static fields
 * copied from one bundle instance at class load; callers read the fields, or use findString for a
 * key held as a string.
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb.view;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
  /**
   * Has to come before the text fields, since their initializers read it by name.
   */
  private static final Res bundle = loadBundle();

  /**
   * Differs from the border title below only in letter case; each text has its own key.
   */
  protected String _res_AutomaticKeyGenerationDisplayName = "Automatic Key Generation";
  /**
   * Not a compile-time constant, so other classes read the value at run time rather than copying
   * the text into themselves.
   */
  public static final String _AutomaticKeyGenerationDisplayName = bundle._res_AutomaticKeyGenerationDisplayName;

  protected String _res_AutomaticKeyGenerationPanelBorderTitle = "Automatic key generation";
  public static final String _AutomaticKeyGenerationPanelBorderTitle = bundle._res_AutomaticKeyGenerationPanelBorderTitle;

  protected String _res_ExternallyDefinedSecurityRoleAssignementFormTitle = "Use automatic key generation";
  public static final String _ExternallyDefinedSecurityRoleAssignementFormTitle = bundle._res_ExternallyDefinedSecurityRoleAssignementFormTitle;

  protected String _res_GeneratorTypeWeblogicAutomaticKeyGenerationForm = "Generator type:";
  public static final String _GeneratorTypeWeblogicAutomaticKeyGenerationForm = bundle._res_GeneratorTypeWeblogicAutomaticKeyGenerationForm;

  protected String _res_KeyCacheSizeWeblogicAutomaticKeyGenerationForm = "Key cache size:";
  public static final String _KeyCacheSizeWeblogicAutomaticKeyGenerationForm = bundle._res_KeyCacheSizeWeblogicAutomaticKeyGenerationForm;

  protected String _res_NameOracleSequenceWeblogicAutomaticKeyGenerationForm = "Sequence name:";
  public static final String _NameOracleSequenceWeblogicAutomaticKeyGenerationForm = bundle._res_NameOracleSequenceWeblogicAutomaticKeyGenerationForm;

  protected String _res_TableNameWeblogicAutomaticKeyGenerationForm = "Table name:";
  public static final String _TableNameWeblogicAutomaticKeyGenerationForm = bundle._res_TableNameWeblogicAutomaticKeyGenerationForm;

  protected String _res_UseSelectFirstSequenceKeyBeforeUpdateWeblogicPersistenceFormTitle = "Select first sequence key before update:";
  public static final String _UseSelectFirstSequenceKeyBeforeUpdateWeblogicPersistenceFormTitle = bundle._res_UseSelectFirstSequenceKeyBeforeUpdateWeblogicPersistenceFormTitle;

  protected String _res_generatorNameWeblogicAutomaticKeyGenerationForm = "Generator name:";
  public static final String _generatorNameWeblogicAutomaticKeyGenerationForm = bundle._res_generatorNameWeblogicAutomaticKeyGenerationForm;

  /**
   * Returns null for every key, so lookups through the ResourceBundle methods find nothing in this
   * class; the texts come only from the fields.
   */
  @Override
  protected Object handleGetObject(String key) {
    return null;
  }

  @Override
  public Enumeration getKeys() {
    return null;
  }


  /**
   * When getBundle throws, for instance on finding no bundle, a plain Res with the texts written
   * here is used.
   */
  private static Res loadBundle() {
    try {
      return (Res)getBundle("com.borland.jbuilder.server.weblogic.descriptor.ejb.view.Res");
    }
    catch (Exception ex) {
      return new Res();
    }
  }

  /**
   * The key is the field name without its leading underscore:
   * findString("ExternallyDefinedSecurityRoleAssignementFormTitle") gives "Use automatic key
   * generation"; an unknown key gives null.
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
