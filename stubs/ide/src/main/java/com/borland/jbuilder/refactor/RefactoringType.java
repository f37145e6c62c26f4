// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.refactor;

/** The kinds of refactoring. */
public class RefactoringType implements Comparable<RefactoringType> {
  public static final RefactoringType RENAME_CLASS = new RefactoringType(1, "Rename class");
  public static final RefactoringType RENAME_METHOD = new RefactoringType(2, "Rename method");
  public static final RefactoringType RENAME_FIELD = new RefactoringType(3, "Rename field");
  public static final RefactoringType RENAME_PACKAGE = new RefactoringType(4, "Rename package");
  public static final RefactoringType MOVE_CLASS = new RefactoringType(5, "Move class");
  public static final RefactoringType PULL_UP_MEMBER = new RefactoringType(6, "Pull up member");
  public static final RefactoringType PUSH_DOWN_MEMBER = new RefactoringType(7, "Push down member");

  private final int order;
  private final String name;

  private RefactoringType(int order, String name) {
    this.order = order;
    this.name = name;
  }

  public int compareTo(RefactoringType other) {
    return Integer.compare(order, other.order);
  }

  public String toString() {
    return name;
  }
}
