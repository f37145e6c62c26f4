package com.borland.dspspb.primetime.crmplugin.view.rvtreetable;

import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfo;
import com.borland.dspspb.primetime.crmplugin.management.CaliberManager;
import com.borland.dspspb.primetime.crmplugin.opentool.CommentStatus;
import com.borland.dspspb.primetime.crmplugin.opentool.RequirementInfo;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.dspspb.primetime.crmplugin.trace.TraceUtil;
import com.borland.dspspb.primetime.crmplugin.view.PluginView;
import com.caltalix.caliber.Baseline;
import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.TreeNode;
import com.caltalix.caliber.server.RemoteServerException;

import java.awt.Color;
import java.awt.datatransfer.DataFlavor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Tree-table row of one requirement. The requirement is read from the server when first needed;
 * the column values are cached until the requirement changes. A requirement is dragged out of the
 * tree as a RequirementInfo of REQUIREMENT_FLAVOR.
 */
public class RequirementNode extends TableNodeAdapter
{
  public static final DataFlavor REQUIREMENT_FLAVOR =
    new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=" + RequirementInfo.class.getName(), "Requirement");

  private static ImageIcon icon = ResourceManager.getIcon("com/borland/dspspb/resources/images/caliber/requirement_6.gif");

  private static final Color outdatedColor = new Color(160, 0, 0);

  private Requirement requirement;
  private Baseline baseline;
  private Map<String, String> fields = new HashMap<String, String>();
  private boolean commentsCurrent = true;

  /**
   * treeNode is the requirement's node of the tree of baseline, which the row reads it from.
   */
  public RequirementNode(TreeNode treeNode, Baseline baseline)
  {
    super(treeNode);
    this.baseline = baseline;
  }

  public RequirementNode(Requirement requirement, TreeNode treeNode)
  {
    super(treeNode);
    this.requirement = requirement;
  }

  public TreeNode getTreeNode()
  {
    return (TreeNode)getUserObject();
  }

  /**
   * Loads the requirement on first use; null when the server cannot give it.
   */
  public synchronized Requirement getRequirement()
  {
    if (requirement == null && getTreeNode() != null) {
      try {
        CaliberObjectID id = getTreeNode().getAssociatedObjectID();
        // The current baseline's requirement is read as the server holds it now (the session's
        // cache keeps the copy it first read: a trace deleted since, for one); another baseline's
        // in the version its tree names.
        requirement = baseline.getType() == Baseline.TYPE_CURRENT
          ? baseline.getSession().getRequirement(id.getIDNumber())
          : (Requirement)baseline.getSession().get(id);
      } catch (RemoteServerException e) {
        return null;
      }
    }
    return requirement;
  }

  public synchronized boolean isLoaded()
  {
    return requirement != null;
  }

  public Object getObject()
  {
    return getRequirement();
  }

  public int getId()
  {
    if (requirement != null && !requirement.isNew()) return requirement.getIDNumber();
    if (getTreeNode() != null) return getTreeNode().getAssociatedObjectID().getIDNumber();
    return -1;
  }

  /**
   * The value of a field key such as "_name"; computed once and kept until updateFieldsMap.
   */
  public synchronized String getFieldValue(String field)
  {
    String value = fields.get(field);
    if (value == null) {
      value = CaliberManager.getRequirementField(getRequirement(), field);
      fields.put(field, value);
    }
    return value;
  }

  /**
   * Forgets the cached values, so they are read again from the requirement.
   */
  public synchronized void updateFieldsMap()
  {
    fields.clear();
  }

  /**
   * Reads the requirement again after the server gave it a new version (a save or a new trace).
   */
  public synchronized void updateVersion()
  {
    if (requirement == null || requirement.isNew()) return;
    try {
      requirement = requirement.getSession().getRequirement(requirement.getIDNumber());
      // getRequirement leaves the session's cached copy as it was; what reads the requirement by
      // its id through the session (a trace's end, for one) takes it from that cache.
      requirement.getManager().getCache().add(requirement);
    } catch (RemoteServerException e) {
    }
    fields.clear();
  }

  public synchronized void refresh()
  {
    updateVersion();
  }

  /**
   * Checks the comments of the requirement's traces in the source code; the row is drawn in red
   * while any is not up to date.
   */
  public void checkStatus()
  {
    Requirement req = getRequirement();
    if (req == null || req.isNew()) return;
    boolean current = true;
    try {
      List<ITraceInfo> infos = TraceUtil.buildTraceInfo(req.getTracesTo(), true);
      TraceUtil.resetStatus(req, infos);
      for (Iterator<ITraceInfo> i = infos.iterator(); i.hasNext();) {
        ITraceInfo info = i.next();
        if (info.getSteward() != null && info.getStatus() != CommentStatus.CURRENT)
          current = false;
      }
    } catch (Exception e) {
      current = false;
    }
    commentsCurrent = current;
  }

  public boolean isCommentsCurrent()
  {
    return commentsCurrent;
  }

  /**
   * The name, after the hierarchical number when the view shows numbers.
   */
  public String getText()
  {
    // The baseline tree holds the name, so rows are drawn without reading the requirement.
    String name = !isLoaded() && getTreeNode() != null ? getTreeNode().getName() : getFieldValue("_name");
    Object context = getContext();
    if (context instanceof PluginView && ((PluginView)context).isHierarchicalNumbers() && getTreeNode() != null) {
      String number = getTreeNode().getHierarchyNumber();
      if (number != null && number.length() > 0)
        return number + " " + name;
    }
    return name;
  }

  public Color getForeground()
  {
    return commentsCurrent ? Color.black : outdatedColor;
  }

  public Icon getIcon(boolean expanded)
  {
    return icon;
  }

  /**
   * What a drop into a source file writes: the locator and the configured comment fields.
   */
  public RequirementInfo getRequirementInfo()
  {
    return CaliberManager.getRequirementInfo(getRequirement(), PluginManager.getInstance().getCommentFields());
  }
}
