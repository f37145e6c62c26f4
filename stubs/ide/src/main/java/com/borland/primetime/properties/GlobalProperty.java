// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.properties;

/** A user setting with a default. */
public class GlobalProperty {
  private final String category;
  private final String name;
  private final String defaultValue;

  public GlobalProperty(String category, String name) {
    this(category, name, null);
  }

  public GlobalProperty(String category, String name, String defaultValue) {
    this.category = category;
    this.name = name;
    this.defaultValue = defaultValue;
  }

  public String getCategory() {
    return category;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    String value = PropertyManager.getValue(category, name);
    return value != null ? value : defaultValue;
  }

  public void setValue(String value) {
    PropertyManager.setValue(category, name, value);
  }
}
