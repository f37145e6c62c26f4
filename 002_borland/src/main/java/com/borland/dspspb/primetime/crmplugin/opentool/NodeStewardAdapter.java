package com.borland.dspspb.primetime.crmplugin.opentool;

import com.borland.primetime.node.Node;
import com.borland.primetime.vfs.Url;
import com.caltalix.caliber.Requirement;

import javax.swing.Action;

/**
 * Base for stewards that offer no node actions and need no rename handling.
 */
public abstract class NodeStewardAdapter implements INodeSteward
{
  public Action[] getActions(Node node, Requirement requirement)
  {
    return null;
  }

  public void fileRenamed(Node node, Url to)
  {
  }
}
