// Replacement of the version-control SDK (the vendor SDK can't be had): only the members the parts call.
package com.caltalix.starteam;

/** A filter stored on the server for an item type; this replacement's filters select all items. */
public class Filter {
  private final int id;
  private final String name;

  Filter(int id, String name) {
    this.id = id;
    this.name = name;
  }

  public int getID() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String toString() {
    return name;
  }
}
