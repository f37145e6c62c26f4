// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.repository;

import com.borland.primetime.vfs.Url;

/** A source file of the repository: its package, and whether the project holds it. */
public class SourceEntry {
  private final Url file;
  private final PackageEntry packageEntry;
  private final boolean projectSource;

  public SourceEntry(Url file, String packageName, boolean projectSource) {
    this.file = file;
    this.packageEntry = new PackageEntry(packageName);
    this.projectSource = projectSource;
  }

  public Url getFile() {
    return file;
  }

  public PackageEntry getPackage() {
    return packageEntry;
  }

  public boolean isProjectSource() {
    return projectSource;
  }
}
