// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.editor;

import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.PlainDocument;

/** The text of an editor, with its undo history. */
public class EditorDocument extends PlainDocument {
  private final JBUndoManager undoManager = new JBUndoManager();

  public EditorDocument() {
    addUndoableEditListener(new UndoableEditListener() {
      public void undoableEditHappened(UndoableEditEvent e) {
        undoManager.addEdit(e.getEdit());
      }
    });
  }

  public JBUndoManager getUndoManager() {
    return undoManager;
  }
}
