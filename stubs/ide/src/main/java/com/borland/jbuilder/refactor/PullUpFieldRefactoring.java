// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.refactor;

import com.borland.jbuilder.jam.JamClass;
import com.borland.jbuilder.jam.JamField;

/** Pulls a field up into superclasses; the parts read its fields by type. */
public class PullUpFieldRefactoring extends RefactoringWorker {
  private JamClass currentClass;
  private JamClass[] superClasses;
  private JamField field;

  public PullUpFieldRefactoring(JamClass currentClass, JamClass[] superClasses, JamField field) {
    this.currentClass = currentClass;
    this.superClasses = superClasses;
    this.field = field;
  }
}
