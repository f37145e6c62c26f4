// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.properties;

/** A true/false user setting. */
public class GlobalBooleanProperty extends GlobalProperty {
  public GlobalBooleanProperty(String category, String name) {
    this(category, name, false);
  }

  public GlobalBooleanProperty(String category, String name, boolean defaultValue) {
    super(category, name, String.valueOf(defaultValue));
  }

  public boolean getBoolean() {
    return Boolean.parseBoolean(getValue());
  }

  public void setBoolean(boolean value) {
    setValue(String.valueOf(value));
  }
}
