// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.refactor;

/** Renames a package (and its subpackages). */
public class RenamePackage extends RefactoringWorker {
  private final String rootPackageName;
  private final String newRootPackageName;

  public RenamePackage(String rootPackageName, String newRootPackageName) {
    this.rootPackageName = rootPackageName;
    this.newRootPackageName = newRootPackageName;
  }

  public String getRootPackageName() {
    return rootPackageName;
  }

  public String getNewRootPackageName() {
    return newRootPackageName;
  }
}
