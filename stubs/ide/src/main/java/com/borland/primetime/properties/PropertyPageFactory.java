// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.properties;

/** Makes a property page; the name is the page's title. */
public class PropertyPageFactory {
  protected String name;

  public PropertyPageFactory(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public PropertyPage createPropertyPage() {
    return null;
  }
}
