/*
 * Lets requirements be dropped onto Java file nodes, using the steward looked up once at
 * construction for acceptance and drop components.
 */
package com.borland.dspspb.jbuilder.crmplugin.dnd;

import com.borland.dspspb.jbuilder.crmplugin.stewards.JavaNodeSteward;
import com.borland.dspspb.primetime.crmplugin.opentool.NodeStewardsManager;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.editor.EditorManager;
import com.borland.primetime.editor.EditorPane;
import com.borland.primetime.node.Node;

import java.awt.Component;

/**
 * Drops requirements into the editor of a Java file, through the Java steward.
 */
public class JavaFileDropProvider extends FileDropProvider
{
  public JavaFileDropProvider()
  {
    // Null when no steward is found; accept then refuses every node, and getDropEagerComponents
    // relies on accept having passed.
    mySteward = NodeStewardsManager.findSteward(JavaNodeSteward.STEWARD_ID);
  }

  public boolean accept(Node node)
  {
    return node instanceof JavaFileNode && mySteward != null;
  }

  public Component[] getDropEagerComponents(Node node)
  {
    Component[] components = mySteward.getDropEagerComponents(node);
    if (components != null) return components;
    // If the steward answers null, the node's open editor is the target; with no editor, an empty
    // array.
    EditorPane editor = EditorManager.getEditor(node);
    return editor == null ? new Component[0] : new Component[]{editor};
  }
}
