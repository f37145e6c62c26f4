package com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms;

import com.borland.jbuilder.server.weblogic.descriptor.WebLogicNodeType;
import com.borland.jbuilder.server.weblogic.descriptor.common.WebLogicHelper;
import com.borland.primetime.node.Node;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;
import com.borland.primetime.xmt.view.form.XmtValueListResolver;

/**
 * Provides helper methods for iterating the weblogic-rdbms-bean deployment
 * descriptor in weblogic-ejb-jar.xml. This node provides a wrapper around a single
 * element &lt;automatic-key-generation&gt; element.
 */
public class AutomaticKeyGenerationWrapper extends XmtNodeWrapper {

  private static final String CLASS_NAME =
      AutomaticKeyGenerationWrapper.class.getName();

  public static final String CAPTION_SINGLE =
      Res._AutomaticKeyGenerationWeblogicRdbmsTitle1;
  public static final String CAPTION_MULTIPLE =
      Res._AutomaticKeyGenerationWebLogicBeanTitle2;

  public static final XmtNodeType NODE_TYPE = new XmtNodeType(CLASS_NAME,
      WebLogicNodeType.NODE_TYPE, CAPTION_SINGLE, CAPTION_MULTIPLE, null, null,
      null);

  /**
   * Property keys are the class name plus "@" plus the attribute, e.g.
   * "com.borland...AutomaticKeyGenerationWrapper@generator-type", so keys from different wrappers
   * on one node cannot collide.
   */
  public static final String PROPERTY_KEY_GENERATOR_TYPE = CLASS_NAME +
      "@generator-type";

  public static final String PROPERTY_KEY_GENERATOR_NAME = CLASS_NAME +
      "@generator-name";
  public static final String PROPERTY_KEY_KEY_CACHE_SIZE = CLASS_NAME +
      "@key-cache-size";


  public static final String PROPERTY_KEY_NAME_ORACLE_SEQUENCE = CLASS_NAME + "@NameOracleSequence";
  public static final String PROPERTY_KEY_SELECT_FIRST_SEQUENCE_KEY_BEFORE_UPDATE = CLASS_NAME + "@select-first-sequence-key-before-update";

  public static final String PROPERTY_KEY_TABLE_NAME = CLASS_NAME + "@Table-name";

  public static final String PROPERTY_KEY_USE_GENERATOR = CLASS_NAME + "@UseGenerator";

  // generator-type valid values
  public static final String ORACLE                 = "ORACLE";
  /**
   * Pre-8.1 spellings. The 8.1 and 9.0 sets below name the same kinds of generator differently, so
   * a stored value is only valid against the list for its own descriptor version.
   */
  public static final String SQL_SERVER             = "SQL_SERVER";
  public static final String NAMED_SEQUENCE_TABLE   = "NAMED_SEQUENCE_TABLE";
  public static final String SQL_SERVER_2000 = "SQL_SERVER_2000";

  // for 8.1 descriptor DTD
  public static final String ORACLE_810                 = "Oracle";
  /**
   * 8.1 DTD spellings in mixed case, e.g. "Oracle" where older descriptors use "ORACLE".
   */
  public static final String SQL_SERVER_810             = "SQLServer";
  public static final String NAMED_SEQUENCE_TABLE_810   = "NamedSequenceTable";
  public static final String SQL_SERVER_2000_810             = "SQLServer2000";

  // for 9.0 descriptor DTD
  public static final String IDENTITY = "Identity";
  /**
   * 9.0 names describe the mechanism (identity column, sequence, sequence table) rather than a
   * database vendor.
   */
  public static final String SEQUENCE = "Sequence";
  public static final String SEQUENCE_TABLE = "SequenceTable";


  // valid values for older versions of wls
  public static final String[] GENERATOR_TYPE_VALUES_DEFAULT = {
      XmtValueListResolver.DISPLAY_VALUE_UNSPECIFIED, NAMED_SEQUENCE_TABLE,
      ORACLE, SQL_SERVER
  };

  // 9.0 DTD valid values
  public static final String[] GENERATOR_TYPE_VALUES_900 = {
      XmtValueListResolver.DISPLAY_VALUE_UNSPECIFIED, SEQUENCE_TABLE,
      SEQUENCE, IDENTITY
  };

  // 8.1 DTD valid values
  public static final String[] GENERATOR_TYPE_VALUES_810 = {
      XmtValueListResolver.DISPLAY_VALUE_UNSPECIFIED, NAMED_SEQUENCE_TABLE_810,
      ORACLE_810, SQL_SERVER_810, SQL_SERVER_2000_810
  };

  // version 7.0.2 of WLS valid values
  public static final String[] GENERATOR_TYPE_VALUES_702 = {
      XmtValueListResolver.DISPLAY_VALUE_UNSPECIFIED, NAMED_SEQUENCE_TABLE,
      ORACLE, SQL_SERVER, SQL_SERVER_2000
  };


  public AutomaticKeyGenerationWrapper(XmtNode node) {
    super(node);
  }


  public AutomaticKeyGenerationWrapper() {
  }


  /**
   * @return The generator type
   */
  public String getGeneratorType(String defaultValue) {
    // The cast assumes the property holds a String. defaultValue is passed through to
    // getPropertyValue as the fallback value.
    return (String) getNode().getPropertyValue(PROPERTY_KEY_GENERATOR_TYPE,
                                               defaultValue);
  }

  public void setGeneratorType(String value) {
    getNode().setPropertyValue(PROPERTY_KEY_GENERATOR_TYPE, value);
  }


  /**
   * @return The generator name
   */
  public String getGeneratorName(String defaultValue) {
    return (String) getNode().getPropertyValue(PROPERTY_KEY_GENERATOR_NAME,
                                               defaultValue);
  }

  public void setGeneratorName(String value) {
    getNode().setPropertyValue(PROPERTY_KEY_GENERATOR_NAME, value);
  }


  /**
   * @return The key cache size
   */
  public String getKeyCacheSize(String defaultValue) {
    // Kept as text. No numeric parsing or range check is done here.
    return (String) getNode().getPropertyValue(PROPERTY_KEY_KEY_CACHE_SIZE,
                                               defaultValue);
  }

  public void setKeyCacheSize(String value) {
    getNode().setPropertyValue(PROPERTY_KEY_KEY_CACHE_SIZE, value);
  }


  /**
   * Returns the white list of generator type values for the given context
   * node. Will resolve to the correct value based on the Version of the
   * descriptor for the node.
   * @param node the node currently associated with the display
   * @return the white list of generator type values
   */
  public static String[] getGeneratorTypeValues(Node node) {
    // The first matching check wins, so the newest version is tested first. Reordering would
    // change which list a descriptor gets if it passes more than one check.
    if (WebLogicHelper.isSupportedVersion("9.0.0", node)) {
      return GENERATOR_TYPE_VALUES_900;
    }
    else if (WebLogicHelper.isSupportedVersion("8.1.0", node)) {
      return GENERATOR_TYPE_VALUES_810;
    }
    else if (WebLogicHelper.isSupportedVersion("7.0.2", node)) {
      return GENERATOR_TYPE_VALUES_702;
    }
    else {
      // Used for descriptors that pass none of the version checks above.
      return GENERATOR_TYPE_VALUES_DEFAULT;
    }
  }

}
