// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.editor;

import javax.swing.JEditorPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

/** A text editor over an EditorDocument, with line and column answers. */
public class EditorPane extends JEditorPane {
  public EditorPane() {
    setDocument(new EditorDocument());
  }

  /** The line (from 1) of the offset. */
  public int getLineNumber(int offset) {
    return getDocument().getDefaultRootElement().getElementIndex(offset) + 1;
  }

  /** The column (from 1) of the offset. */
  public int getColumnNumber(int offset) {
    Element root = getDocument().getDefaultRootElement();
    return offset - root.getElement(root.getElementIndex(offset)).getStartOffset() + 1;
  }

  /** Moves the caret to the start of the line (from 1). */
  public void gotoLine(int line) {
    Element root = getDocument().getDefaultRootElement();
    int index = Math.max(0, Math.min(line - 1, root.getElementCount() - 1));
    setCaretPosition(root.getElement(index).getStartOffset());
  }

  /** Replaces the text (keeping the document). */
  public void setText(String text) {
    try {
      getDocument().remove(0, getDocument().getLength());
      getDocument().insertString(0, text, null);
    } catch (BadLocationException e) {
      throw new IllegalStateException(e);
    }
  }
}
