// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.viewer;

import com.borland.primetime.editor.EditorManager;
import com.borland.primetime.editor.EditorPane;
import com.borland.primetime.ide.NodeViewer;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.vfs.Buffer;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Shows a file node's text in an editor; edits go into the file's buffer. */
public class TextNodeViewer implements NodeViewer {
  private final Node node;
  private EditorPane editor;
  private JScrollPane component;

  public TextNodeViewer(Node node) {
    this.node = node;
  }

  public Node getNode() {
    return node;
  }

  public synchronized EditorPane getEditor() {
    if (editor == null) {
      editor = new EditorPane();
      if (node instanceof FileNode) {
        final FileNode file = (FileNode) node;
        try {
          editor.setText(new String(file.getBuffer().getContent(), file.getEncoding()));
        } catch (IOException e) {
          editor.setText("");
        }
        editor.getDocument().addDocumentListener(new DocumentListener() {
          public void insertUpdate(DocumentEvent e) {
            copy(file);
          }

          public void removeUpdate(DocumentEvent e) {
            copy(file);
          }

          public void changedUpdate(DocumentEvent e) {
          }
        });
      }
      EditorManager.setEditor(node, editor);
    }
    return editor;
  }

  private void copy(FileNode file) {
    try {
      Buffer buffer = file.getBuffer();
      buffer.setContent(editor.getText().getBytes(file.getEncoding()));
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public synchronized JComponent getViewerComponent() {
    if (component == null)
      component = new JScrollPane(getEditor());
    return component;
  }
}
