/*
 * Wraps the chat editor in a scroll pane and makes it read-only.
 */
package com.borland.primetime.peer.ui;

import com.borland.primetime.editor.WrappableEditorPane;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Shows the chat: the read-only chat editor in a scroll pane.
 */
public class ChatDisplayPanel extends JPanel {
  private final WrappableEditorPane editor;

  public ChatDisplayPanel(WrappableEditorPane editor) {
    super(new BorderLayout());
    this.editor = editor;
    // The chat text can then change only through code, never by typing in the pane.
    editor.setEditable(false);
    add(new JScrollPane(editor), BorderLayout.CENTER);
  }

  public WrappableEditorPane getEditor() {
    return editor;
  }
}
