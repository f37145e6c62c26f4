// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.refactor;

import com.borland.jbuilder.jam.JamClass;
import com.borland.jbuilder.jam.JamDefinition;
import com.borland.jbuilder.jam.JamMethod;

/** Pulls a method up into superclasses; the parts read its fields by type. */
public class PullUpMethodRefactoring extends RefactoringWorker {
  private JamClass currentClass;
  private JamClass[] superClasses;
  private JamMethod method;
  private JamDefinition[] definitions;

  public PullUpMethodRefactoring(JamClass currentClass, JamClass[] superClasses, JamMethod method, JamDefinition[] definitions) {
    this.currentClass = currentClass;
    this.superClasses = superClasses;
    this.method = method;
    this.definitions = definitions;
  }
}
