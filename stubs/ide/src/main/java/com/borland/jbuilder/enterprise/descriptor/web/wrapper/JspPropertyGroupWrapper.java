// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.web.wrapper;

import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;
import java.util.Arrays;
import java.util.List;

/** Access to a "jsp-property-group" node of web.xml. */
public class JspPropertyGroupWrapper extends XmtNodeWrapper {
  public static final XmtNodeType NODE_TYPE = new XmtNodeType("jsp-property-group");
  private static final String KEY_PREFIX = "com.borland.jbuilder.enterprise.descriptor.web.wrapper.JspPropertyGroupWrapper";
  public static final String PROPERTY_KEY_EL_IGNORED = KEY_PREFIX + "@EL_IGNORED";
  public static final String PROPERTY_KEY_SCRIPTING_INVALID = KEY_PREFIX + "@SCRIPTING_INVALID";
  public static final String PROPERTY_KEY_PAGE_ENCODING = KEY_PREFIX + "@PAGE_ENCODING";
  public static final String PROPERTY_KEY_IS_XML = KEY_PREFIX + "@IS_XML";
  /** Include paths, ';'-separated. */
  public static final String PROPERTY_KEY_INCLUDE_PRELUDE = KEY_PREFIX + "@INCLUDE_PRELUDE";
  public static final String PROPERTY_KEY_INCLUDE_CODA = KEY_PREFIX + "@INCLUDE_CODA";

  public JspPropertyGroupWrapper() {
  }

  public JspPropertyGroupWrapper(XmtNode node) {
    super(node);
  }

  private String value(String key, String defaultValue) {
    return (String) getNode().getPropertyValue(key, defaultValue);
  }

  private List paths(String key, List defaultValue) {
    String value = (String) getNode().getPropertyValue(key);
    return value == null || value.length() == 0 ? defaultValue : Arrays.asList(value.split(";"));
  }

  public String getELIgnored(String defaultValue) {
    return value(PROPERTY_KEY_EL_IGNORED, defaultValue);
  }

  public String getScriptingInvalid(String defaultValue) {
    return value(PROPERTY_KEY_SCRIPTING_INVALID, defaultValue);
  }

  public String getPageEncoding(String defaultValue) {
    return value(PROPERTY_KEY_PAGE_ENCODING, defaultValue);
  }

  public String getIsXml(String defaultValue) {
    return value(PROPERTY_KEY_IS_XML, defaultValue);
  }

  public List getIncludePreludePaths(List defaultValue) {
    return paths(PROPERTY_KEY_INCLUDE_PRELUDE, defaultValue);
  }

  public List getIncludeCodaPaths(List defaultValue) {
    return paths(PROPERTY_KEY_INCLUDE_CODA, defaultValue);
  }
}
