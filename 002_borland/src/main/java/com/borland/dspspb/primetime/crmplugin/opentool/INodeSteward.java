package com.borland.dspspb.primetime.crmplugin.opentool;

import com.borland.dspspb.primetime.crmplugin.integration.IIntegrationObject;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfo;
import com.borland.primetime.node.Node;
import com.borland.primetime.vfs.Url;
import com.caltalix.caliber.Requirement;

import java.awt.Component;
import java.awt.Point;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * Keeps requirement comments in one kind of IDE node (Java source, HTML page). The steward id is
 * also the name of the file traces it owns on the server. Comment status codes are those of
 * CommentStatus.
 */
public interface INodeSteward
{
  public String getId();

  public Icon getIcon();

  public Component[] getDropEagerComponents(Node node);

  public String getCommentLocator(Node node, Point point);

  public String getCommentLocator(IIntegrationObject integrationObject);

  public String getRequirementLocator(Node node, Point point);

  public int getCommentStatus(String commentLocator, RequirementInfo requirementInfo);

  public String getCommentText(RequirementInfo requirementInfo);

  public int createComment(String commentLocator, RequirementInfo requirementInfo);

  public int updateComment(String commentLocator, RequirementInfo requirementInfo);

  public void deleteComment(String commentLocator, RequirementInfo requirementInfo);

  public boolean openComment(String commentLocator);

  public Action[] getActions(Node node, Requirement requirement);

  public void fileRenamed(Node node, Url to);

  public IIntegrationObject getIntegrationObject(ITraceInfo traceInfo);
}
