// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.node;

import com.borland.primetime.vfs.Buffer;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;
import java.io.IOException;
import javax.swing.Icon;

/** A node for one file. */
public class FileNode extends Node {
  private Url url;

  public FileNode(Project project, Node parent, Url url) throws DuplicateNodeException {
    super(project, parent);
    this.url = url;
  }

  /** The project's own file node. */
  FileNode(Url url) {
    super(null, null);
    this.url = url;
  }

  /** Registers the node class that the project uses for files with this extension. */
  public static void registerFileNodeClass(String extension, String description, Class<?> nodeClass, Icon icon) {
    FileType.registerFileType(extension, new FileType(extension, description, nodeClass, icon));
  }

  public Url getUrl() {
    return url;
  }

  public void setUrl(Url url) {
    this.url = url;
    fireNodeRenamed();
  }

  public String getName() {
    return url == null ? "" : url.getName();
  }

  public String getLongDisplayName() {
    return url == null ? getDisplayName() : url.getFullName();
  }

  public Icon getDisplayIcon() {
    FileType type = url == null ? null : FileType.getFileTypeForName(url.getName());
    return type == null ? null : type.getIcon();
  }

  public Buffer getBuffer() throws IOException {
    return VFS.getBuffer(url);
  }

  /** The folder that holds the file. */
  public Url getDirectory() {
    return url == null ? null : url.getParent();
  }

  public String getEncoding() {
    return getProject() != null ? getProject().getEncoding() : System.getProperty("file.encoding");
  }

  public boolean isReadOnly() {
    return url != null && VFS.isReadOnly(url);
  }

  /** Writes the buffer to the file. */
  public void save() throws IOException {
    doSave();
  }

  public void doSave() throws IOException {
    getBuffer().save();
  }
}
