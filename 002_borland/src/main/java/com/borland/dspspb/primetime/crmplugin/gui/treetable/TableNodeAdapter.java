package com.borland.dspspb.primetime.crmplugin.gui.treetable;

import com.caltalix.caliber.CaliberObject;

import java.awt.Color;
import java.awt.Font;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A row of a tree table. The context (the view that shows the table) is set on the root and
 * found by every node through its parents.
 */
public abstract class TableNodeAdapter extends DefaultMutableTreeNode implements ITableNode
{
  private Object context;

  public TableNodeAdapter(Object userObject)
  {
    super(userObject);
  }

  public Object getContext()
  {
    if (context != null) return context;
    TableNodeAdapter parentNode = (TableNodeAdapter)getParent();
    return parentNode == null ? null : parentNode.getContext();
  }

  public void setContext(Object context)
  {
    this.context = context;
  }

  /**
   * The server object this row shows; by default the user object when it is one.
   */
  public Object getObject()
  {
    Object userObject = getUserObject();
    return userObject instanceof CaliberObject ? userObject : null;
  }

  /**
   * The id number of the row's server object; -1 when it has none.
   */
  public int getId()
  {
    Object object = getObject();
    return object instanceof CaliberObject ? ((CaliberObject)object).getID().getIDNumber() : -1;
  }

  public Color getForeground()
  {
    return Color.black;
  }

  public Color getBackground()
  {
    return null;
  }

  public int getFontStyle()
  {
    return Font.PLAIN;
  }

  public String getToolTipText()
  {
    return getText();
  }

  public String toString()
  {
    return getText();
  }
}
