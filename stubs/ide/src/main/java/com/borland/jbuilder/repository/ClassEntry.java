// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.repository;

/** A class of the repository: its package and its source. */
public class ClassEntry {
  private final String name;
  private final SourceEntry source;

  public ClassEntry(String name, SourceEntry source) {
    this.name = name;
    this.source = source;
  }

  public String getName() {
    return name;
  }

  public PackageEntry getPackage() {
    int dot = name.lastIndexOf('.');
    return new PackageEntry(dot < 0 ? "" : name.substring(0, dot));
  }

  public SourceEntry getSource() {
    return source;
  }

  /** True when the class's source is in the project's source path. */
  public boolean isProjectClass() {
    return source != null && source.isProjectSource();
  }
}
