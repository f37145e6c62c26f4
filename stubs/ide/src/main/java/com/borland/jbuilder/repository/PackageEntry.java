// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.repository;

/** A package of the repository. */
public class PackageEntry {
  private final String name;

  public PackageEntry(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
