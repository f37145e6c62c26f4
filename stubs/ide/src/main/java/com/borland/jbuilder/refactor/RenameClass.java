// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.refactor;

/** Renames a class: the class's qualified name and its new short name. */
public class RenameClass extends RefactoringWorker {
  private final String targetClassName;
  private final String newName;

  public RenameClass(String targetClassName, String newName) {
    this.targetClassName = targetClassName;
    this.newName = newName;
  }

  public String getTargetClassName() {
    return targetClassName;
  }

  public String getNewName() {
    return newName;
  }
}
