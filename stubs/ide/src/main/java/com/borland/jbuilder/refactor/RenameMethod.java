// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.refactor;

/** Renames a method of a class. */
public class RenameMethod extends RefactoringWorker {
  private final String targetClassName;
  private final String currentName;
  private final String newName;

  public RenameMethod(String targetClassName, String currentName, String newName) {
    this.targetClassName = targetClassName;
    this.currentName = currentName;
    this.newName = newName;
  }

  public String getTargetClassName() {
    return targetClassName;
  }

  public String getCurrentName() {
    return currentName;
  }

  public String getNewName() {
    return newName;
  }
}
