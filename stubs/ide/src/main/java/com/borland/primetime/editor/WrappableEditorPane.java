// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.editor;

import javax.swing.JEditorPane;
import javax.swing.text.StyledEditorKit;

/** An editor pane whose lines wrap or not. */
public class WrappableEditorPane extends JEditorPane {
  private boolean lineWrap = true;
  private boolean acceptEditorManagerPropertyChanges = true;

  /** A pane over a styled document. */
  public static WrappableEditorPane createStyledEditorPane() {
    WrappableEditorPane pane = new WrappableEditorPane();
    pane.setEditorKit(new StyledEditorKit());
    return pane;
  }

  public void setLineWrap(boolean lineWrap) {
    this.lineWrap = lineWrap;
    revalidate();
  }

  public boolean getLineWrap() {
    return lineWrap;
  }

  /** Whether the editor settings of the host apply to this pane. */
  public void setAcceptEditorManagerPropertyChanges(boolean accept) {
    this.acceptEditorManagerPropertyChanges = accept;
  }

  public boolean isAcceptEditorManagerPropertyChanges() {
    return acceptEditorManagerPropertyChanges;
  }

  /** Without wrapping the pane is as wide as its text (and scrolls). */
  public boolean getScrollableTracksViewportWidth() {
    return lineWrap || getParent() == null || getUI().getPreferredSize(this).width <= getParent().getSize().width;
  }
}
