// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.refactor;

import com.borland.jbuilder.jam.JamClass;
import com.borland.jbuilder.jam.JamMethod;

/** Pushes a method down into subclasses; the parts read its fields by type. */
public class PushDownMethodRefactoring extends RefactoringWorker {
  private JamClass currentClass;
  private JamClass[] subclasses;
  private JamMethod method;

  public PushDownMethodRefactoring(JamClass currentClass, JamClass[] subclasses, JamMethod method) {
    this.currentClass = currentClass;
    this.subclasses = subclasses;
    this.method = method;
  }
}
