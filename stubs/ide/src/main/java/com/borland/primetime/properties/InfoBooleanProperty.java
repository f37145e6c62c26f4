// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.properties;

/** A true/false setting that switches a host feature; false unless set. */
public class InfoBooleanProperty extends GlobalBooleanProperty {
  public InfoBooleanProperty(String category, String name) {
    super(category, name, false);
  }
}
