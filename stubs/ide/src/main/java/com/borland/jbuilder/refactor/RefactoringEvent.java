// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.refactor;

import com.borland.primetime.node.Project;
import com.borland.primetime.util.VetoException;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One refactoring as told to the listeners: its type, project and worker; the source is the
 * refactoring (the worker unless another is given). fire* tell every registered listener.
 */
public class RefactoringEvent extends EventObject {
  private static final List<RefactoringListener> listeners = new CopyOnWriteArrayList<RefactoringListener>();

  private final RefactoringType type;
  private final Project project;
  private final RefactoringWorker worker;

  public RefactoringEvent(Object source, RefactoringType type, Project project, RefactoringWorker worker) {
    super(source == null ? worker : source);
    this.type = type;
    this.project = project;
    this.worker = worker;
  }

  public static void addRefactoringListener(RefactoringListener listener) {
    listeners.add(listener);
  }

  public static void removeRefactoringListener(RefactoringListener listener) {
    listeners.remove(listener);
  }

  public RefactoringType getType() {
    return type;
  }

  public Project getProject() {
    return project;
  }

  public RefactoringWorker getRefactoringWorker() {
    return worker;
  }

  /** Asks every listener; the first veto stops the refactoring. */
  public void fireSetup() throws VetoException {
    for (RefactoringListener listener : listeners)
      listener.refactoringSetup(this);
  }

  public void fireStarting() {
    for (RefactoringListener listener : listeners)
      listener.refactoringStarting(this);
  }

  public void fireCompleted() {
    for (RefactoringListener listener : listeners)
      listener.refactoringCompleted(this);
  }

  public void fireCancelled() {
    for (RefactoringListener listener : listeners)
      listener.refactoringCancelled(this);
  }

  public void fireClosed() {
    for (RefactoringListener listener : listeners)
      listener.refactoringClosed(this);
  }

  public void fireUndone() {
    for (RefactoringListener listener : listeners)
      listener.refactoringUndone(this);
  }
}
