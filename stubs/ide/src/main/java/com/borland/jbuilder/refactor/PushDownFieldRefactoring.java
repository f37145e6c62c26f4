// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.refactor;

import com.borland.jbuilder.jam.JamClass;
import com.borland.jbuilder.jam.JamDefinition;
import com.borland.jbuilder.jam.JamField;

/** Pushes a field down into subclasses; the parts read its fields by type. */
public class PushDownFieldRefactoring extends RefactoringWorker {
  private JamClass currentClass;
  private JamClass[] subclasses;
  private JamField field;
  private JamDefinition[] definitions;

  public PushDownFieldRefactoring(JamClass currentClass, JamClass[] subclasses, JamField field, JamDefinition[] definitions) {
    this.currentClass = currentClass;
    this.subclasses = subclasses;
    this.field = field;
    this.definitions = definitions;
  }
}
