// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.node;

import java.util.ArrayList;
import java.util.List;
import javax.swing.Icon;

/** A node of a project tree: its project, its parent, its children and listeners. */
public class Node {
  private final Project project;
  private Node parent;
  private final List<Node> children = new ArrayList<Node>();
  private final List<NodeListener> listeners = new ArrayList<NodeListener>();

  protected Node(Project project, Node parent) {
    this.project = project;
    setParent(parent);
  }

  public Project getProject() {
    return project;
  }

  public Node getParent() {
    return parent;
  }

  public void setParent(Node parent) {
    if (this.parent != null)
      this.parent.children.remove(this);
    this.parent = parent;
    if (parent != null && !parent.children.contains(this))
      parent.children.add(this);
  }

  public Node[] getChildren() {
    return children.toArray(new Node[0]);
  }

  public Node[] getDisplayChildren() {
    return getChildren();
  }

  public String getName() {
    return "";
  }

  public String getDisplayName() {
    return getName();
  }

  public String getLongDisplayName() {
    return getDisplayName();
  }

  public Icon getDisplayIcon() {
    return null;
  }

  public boolean isReadOnly() {
    return false;
  }

  public void addNodeListener(NodeListener listener) {
    if (!listeners.contains(listener))
      listeners.add(listener);
  }

  public void removeNodeListener(NodeListener listener) {
    listeners.remove(listener);
  }

  protected void fireNodeRenamed() {
    for (NodeListener listener : new ArrayList<NodeListener>(listeners))
      listener.nodeRenamed(this);
  }

  public String toString() {
    return getDisplayName();
  }
}
