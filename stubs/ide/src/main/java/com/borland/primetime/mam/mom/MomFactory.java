// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.mam.mom;

import com.borland.primetime.editor.EditorPane;
import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;
import java.io.IOException;

/** Makes markup documents of a project's files. */
public class MomFactory {
  private final Project project;

  public MomFactory(Project project) {
    this.project = project;
  }

  public Project getProject() {
    return project;
  }

  /** The document of the file's buffer; an unreadable file gives an empty document. */
  public MomDocument getDocument(Url url) {
    String text;
    try {
      text = new String(VFS.getBuffer(url).getContent(), project.getEncoding());
    } catch (IOException e) {
      text = "";
    }
    return new MomDocument(url, text, project.getEncoding());
  }

  /** The document of the text now in the editor. */
  public MomDocument getDocument(EditorPane editor, Url url) {
    if (editor == null)
      return getDocument(url);
    return new MomDocument(url, editor.getText(), project.getEncoding());
  }
}
