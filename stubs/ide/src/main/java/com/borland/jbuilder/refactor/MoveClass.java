// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.refactor;

/** Moves a class to another package (getNewName: the package). */
public class MoveClass extends RefactoringWorker {
  private final String targetClassName;
  private final String newName;

  public MoveClass(String targetClassName, String newPackage) {
    this.targetClassName = targetClassName;
    this.newName = newPackage;
  }

  public String getTargetClassName() {
    return targetClassName;
  }

  public String getNewName() {
    return newName;
  }
}
