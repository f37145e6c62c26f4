// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.refactor;

import com.borland.primetime.util.VetoException;

/** Hears the steps of refactorings. */
public interface RefactoringListener {
  void refactoringSetup(RefactoringEvent event) throws VetoException;

  void refactoringStarting(RefactoringEvent event);

  void refactoringCompleted(RefactoringEvent event);

  void refactoringCancelled(RefactoringEvent event);

  void refactoringClosed(RefactoringEvent event);

  void refactoringUndone(RefactoringEvent event);
}
