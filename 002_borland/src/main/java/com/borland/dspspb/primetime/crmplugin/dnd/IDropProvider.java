package com.borland.dspspb.primetime.crmplugin.dnd;

import com.borland.primetime.node.Node;

import java.awt.Component;
import java.awt.dnd.DropTargetListener;

/**
 * Takes drops of requirements into the components that show a node.
 */
public interface IDropProvider extends DropTargetListener
{
  public boolean accept(Node node);

  /**
   * The components of the node that accept drops; an empty array for none.
   */
  public Component[] getDropEagerComponents(Node node);
}
