/*
 * Shows one requirement type as a bold row whose icon follows its expanded state. Its text is the
 * type's name, else the baseline tree node's name, else an empty string. getObject gives the type
 * itself, so the selection exposes the type rather than the tree node.
 */
package com.borland.dspspb.primetime.crmplugin.view.rvtreetable;

import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.caltalix.caliber.RequirementType;
import com.caltalix.caliber.TreeNode;

import java.awt.Font;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Tree-table row of a requirement type; its children are the type's top requirements.
 */
public class RequirementTypeNode extends TableNodeAdapter
{
  private static ImageIcon openIcon = ResourceManager.getIcon("com/borland/dspspb/resources/images/caliber/reqtype-opened_6.gif");
  private static ImageIcon closedIcon = ResourceManager.getIcon("com/borland/dspspb/resources/images/caliber/reqtype-closed_6.gif");

  /**
   * May be null; getText and getObject are the only readers, and getText falls back to the tree
   * node.
   */
  private RequirementType requirementType;

  /**
   * treeNode is the type's node of the baseline's requirement tree.
   */
  public RequirementTypeNode(TreeNode treeNode, RequirementType requirementType)
  {
    super(treeNode);
    this.requirementType = requirementType;
  }

  public RequirementType getRequirementType()
  {
    return requirementType;
  }

  public TreeNode getTreeNode()
  {
    return (TreeNode)getUserObject();
  }

  public Object getObject()
  {
    return requirementType;
  }

  public String getText()
  {
    if (requirementType != null) return requirementType.getName();
    // The empty-string fallback keeps the label non-null when neither the type nor the tree node
    // is known.
    return getTreeNode() == null ? "" : getTreeNode().getName();
  }

  public Icon getIcon(boolean expanded)
  {
    // The icon follows the expanded state: one image when open, the other when closed.
    return expanded ? openIcon : closedIcon;
  }

  public int getFontStyle()
  {
    return Font.BOLD;
  }
}
