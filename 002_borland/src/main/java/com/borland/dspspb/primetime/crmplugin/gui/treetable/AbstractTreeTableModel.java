/*
 * Supplies the tree side of a TreeTableModel: it holds the root and works out leaf status and
 * child indices from getChildCount and getChild, which subclasses provide. Its four fire methods
 * each build one TreeModelEvent and hand it to every registered TreeModelListener. setRoot and
 * nodeStructureChanged report a change to a whole subtree. No cell is editable until a subclass
 * reports TreeTableModel.class for a column.
 */
package com.borland.dspspb.primetime.crmplugin.gui.treetable;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

/**
 * Base of tree table models: keeps the root and the tree model listeners; the tree column is the
 * only editable one, so that clicks reach the tree.
 */
public abstract class AbstractTreeTableModel implements TreeTableModel
{
  protected Object root;
  protected EventListenerList listenerList = new EventListenerList();

  public AbstractTreeTableModel(Object root)
  {
    this.root = root;
  }

  public Object getRoot()
  {
    return root;
  }

  public void setRoot(Object root)
  {
    this.root = root;
    // The event path is just the new root, so listeners reload everything below it; the child
    // arrays stay null because a structure change needs none.
    fireTreeStructureChanged(this, new Object[]{root}, null, null);
  }

  public boolean isLeaf(Object node)
  {
    return getChildCount(node) == 0;
  }

  public void valueForPathChanged(TreePath path, Object newValue)
  {
  }

  public int getIndexOfChild(Object parent, Object child)
  {
    // Linear search with equals that calls getChild for each index up to the match; for children
    // A, B, C and child B it returns 1, and -1 when nothing matches.
    for (int i = 0; i < getChildCount(parent); i++)
      if (getChild(parent, i).equals(child)) return i;
    return -1;
  }

  public void addTreeModelListener(TreeModelListener l)
  {
    listenerList.add(TreeModelListener.class, l);
  }

  public void removeTreeModelListener(TreeModelListener l)
  {
    listenerList.remove(TreeModelListener.class, l);
  }

  public Class getColumnClass(int column)
  {
    return Object.class;
  }

  public boolean isCellEditable(Object node, int column)
  {
    // Only the tree column, marked by the class TreeTableModel, answers true; with the default
    // Object.class every cell is read-only.
    return getColumnClass(column) == TreeTableModel.class;
  }

  public void setValueAt(Object aValue, Object node, int column)
  {
  }

  /**
   * Tells the listeners that everything below node (a TreeNode of this model) may have changed.
   */
  public void nodeStructureChanged(javax.swing.tree.TreeNode node)
  {
    java.util.List<Object> path = new java.util.ArrayList<Object>();
    // Climbs through getParent and inserts each node at the front, so root R, child C and node N
    // give the root-first path [R, C, N].
    for (javax.swing.tree.TreeNode n = node; n != null; n = n.getParent())
      path.add(0, n);
    fireTreeStructureChanged(this, path.toArray(), null, null);
  }

  protected void fireTreeNodesChanged(Object source, Object[] path, int[] childIndices, Object[] children)
  {
    Object[] listeners = listenerList.getListenerList();
    TreeModelEvent e = null;
    // The event is built on the first matching listener and shared by the rest, so none is created
    // when nobody listens; the other fire methods follow the same pattern.
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == TreeModelListener.class) {
        if (e == null) e = new TreeModelEvent(source, path, childIndices, children);
        ((TreeModelListener)listeners[i + 1]).treeNodesChanged(e);
      }
    }
  }

  protected void fireTreeNodesInserted(Object source, Object[] path, int[] childIndices, Object[] children)
  {
    Object[] listeners = listenerList.getListenerList();
    TreeModelEvent e = null;
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == TreeModelListener.class) {
        if (e == null) e = new TreeModelEvent(source, path, childIndices, children);
        ((TreeModelListener)listeners[i + 1]).treeNodesInserted(e);
      }
    }
  }

  protected void fireTreeNodesRemoved(Object source, Object[] path, int[] childIndices, Object[] children)
  {
    Object[] listeners = listenerList.getListenerList();
    TreeModelEvent e = null;
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == TreeModelListener.class) {
        if (e == null) e = new TreeModelEvent(source, path, childIndices, children);
        ((TreeModelListener)listeners[i + 1]).treeNodesRemoved(e);
      }
    }
  }

  protected void fireTreeStructureChanged(Object source, Object[] path, int[] childIndices, Object[] children)
  {
    Object[] listeners = listenerList.getListenerList();
    TreeModelEvent e = null;
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == TreeModelListener.class) {
        if (e == null) e = new TreeModelEvent(source, path, childIndices, children);
        ((TreeModelListener)listeners[i + 1]).treeStructureChanged(e);
      }
    }
  }
}
