// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.node;

import com.borland.primetime.mam.mom.MomFactory;
import com.borland.primetime.vfs.Url;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * A project: a project file whose auto-properties (category, key, value) are kept in a map and
 * saved with the project as "category.key=value" lines; its nodes are its children.
 */
public class Project extends FileNode {
  private final Properties autoProperties = new Properties();
  private MomFactory momFactory;

  public Project(Url projectFile) {
    super(projectFile);
    File file = projectFile.getFileObject();
    if (file.isFile()) {
      try (InputStream in = new FileInputStream(file)) {
        autoProperties.load(in);
      } catch (IOException e) {
        throw new IllegalStateException("cannot read project " + file, e);
      }
    }
  }

  public Project getProject() {
    return this;
  }

  /** The folder that holds the project file. */
  public Url getProjectPath() {
    return getUrl().getParent();
  }

  /** The project file's name with its extension ("Shop.jpx"), which callers strip themselves. */
  public String getDisplayName() {
    return getUrl().getName();
  }

  public String getAutoProperty(String category, String key) {
    return autoProperties.getProperty(category + "." + key);
  }

  public String getAutoProperty(String category, String key, String defaultValue) {
    return autoProperties.getProperty(category + "." + key, defaultValue);
  }

  /** A null value removes the property. */
  public void setAutoProperty(String category, String key, String value) {
    if (value == null)
      autoProperties.remove(category + "." + key);
    else
      autoProperties.setProperty(category + "." + key, value);
  }

  public String getEncoding() {
    return getAutoProperty("sys", "encoding", System.getProperty("file.encoding"));
  }

  /** Writes the project file with its auto-properties. */
  public void save() throws IOException {
    File file = getUrl().getFileObject();
    if (file.getParentFile() != null)
      file.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) {
      autoProperties.store(out, null);
    }
  }

  public void doSave() throws IOException {
    save();
  }

  /** All nodes of the project tree that are instances of the class. */
  public Node[] findAnyNodes(Class<?> type) {
    List<Node> found = new ArrayList<Node>();
    collect(this, type, found);
    return found.toArray(new Node[0]);
  }

  private static void collect(Node node, Class<?> type, List<Node> found) {
    for (Node child : node.getChildren()) {
      if (type.isInstance(child))
        found.add(child);
      collect(child, type, found);
    }
  }

  /** The node of the project for the Url, or null. */
  public FileNode findNode(Url url) {
    for (Node node : findAnyNodes(FileNode.class)) {
      if (url.equals(((FileNode) node).getUrl()))
        return (FileNode) node;
    }
    return null;
  }

  /** The node for the Url: the existing one, else a new one of the class registered for its file type. */
  public synchronized FileNode getNode(Url url) {
    FileNode node = findNode(url);
    if (node != null)
      return node;
    FileType type = FileType.getFileTypeForName(url.getName());
    try {
      if (type != null && type.getNodeClass() != null) {
        Constructor<?> make = type.getNodeClass().getConstructor(Project.class, Node.class, Url.class);
        return (FileNode) make.newInstance(this, this, url);
      }
      return new FileNode(this, this, url);
    } catch (ReflectiveOperationException | DuplicateNodeException e) {
      throw new IllegalStateException("cannot make a node for " + url, e);
    }
  }

  public synchronized MomFactory getMomFactory() {
    if (momFactory == null)
      momFactory = new MomFactory(this);
    return momFactory;
  }
}
