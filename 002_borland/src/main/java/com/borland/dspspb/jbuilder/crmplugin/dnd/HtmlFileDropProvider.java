/*
 * Lets requirements be dropped onto HTML file nodes: the steward looked up at construction decides
 * acceptance and offers the drop components.
 */
package com.borland.dspspb.jbuilder.crmplugin.dnd;

import com.borland.dspspb.jbuilder.crmplugin.stewards.HtmlNodeSteward;
import com.borland.dspspb.primetime.crmplugin.opentool.NodeStewardsManager;
import com.borland.jbuilder.node.HTMLFileNode;
import com.borland.primetime.editor.EditorManager;
import com.borland.primetime.editor.EditorPane;
import com.borland.primetime.node.Node;

import java.awt.Component;

/**
 * Drops requirements into the editor of an HTML file, through the HTML steward.
 */
public class HtmlFileDropProvider extends FileDropProvider
{
  public HtmlFileDropProvider()
  {
    // Null when no steward is found; accept then refuses every node, so getDropEagerComponents
    // needs accept to pass first.
    mySteward = NodeStewardsManager.findSteward(HtmlNodeSteward.STEWARD_ID);
  }

  public boolean accept(Node node)
  {
    return node instanceof HTMLFileNode && mySteward != null;
  }

  public Component[] getDropEagerComponents(Node node)
  {
    Component[] components = mySteward.getDropEagerComponents(node);
    if (components != null) return components;
    // If the steward answers null, the node's editor is the target; with no editor open, an empty
    // array.
    EditorPane editor = EditorManager.getEditor(node);
    return editor == null ? new Component[0] : new Component[]{editor};
  }
}
