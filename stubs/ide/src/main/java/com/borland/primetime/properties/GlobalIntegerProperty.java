// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.properties;

/** A whole number user setting (0 when unset). */
public class GlobalIntegerProperty extends GlobalProperty {
  public GlobalIntegerProperty(String category, String name) {
    this(category, name, 0);
  }

  public GlobalIntegerProperty(String category, String name, int defaultValue) {
    super(category, name, String.valueOf(defaultValue));
  }

  public int getInteger() {
    try {
      return Integer.parseInt(getValue().trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  public void setInteger(int value) {
    setValue(String.valueOf(value));
  }
}
