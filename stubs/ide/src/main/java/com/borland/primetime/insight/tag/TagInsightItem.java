// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.insight.tag;

/** An item the tag insight offers. */
public class TagInsightItem {
  private final String name;

  public TagInsightItem(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public String toString() {
    return name;
  }
}
