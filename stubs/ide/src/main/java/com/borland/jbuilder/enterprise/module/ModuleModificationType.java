// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.module;

/** Which kind of module change is asked about. */
public class ModuleModificationType {
  public static final ModuleModificationType MODIFICATION_DIRECTORY = new ModuleModificationType("directory");
  public static final ModuleModificationType MODIFICATION_ARCHIVE = new ModuleModificationType("archive");

  private final String name;

  private ModuleModificationType(String name) {
    this.name = name;
  }

  public String toString() {
    return name;
  }
}
