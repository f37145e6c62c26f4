/*
 * Keeps a registry from node classes to the stewards that write requirement comments into them,
 * and runs the editor's trace commands against the requirements server. Each batch command
 * resolves every requirement locator to a live requirement through the source whose server
 * matches, logging in when that source has no session. It then finds the file trace whose name is
 * the steward id and whose path is the comment locator. Failures are counted per entry and
 * reported once at the end, as a singular or plural message depending on how many locators came
 * in.
 */
package com.borland.dspspb.primetime.crmplugin.opentool;

import com.borland.dspspb.jbuilder.crmplugin.integration.FileTraceInfo;
import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.management.CaliberManager;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.management.Source;
import com.borland.dspspb.primetime.crmplugin.management.SourceManager;
import com.borland.dspspb.primetime.crmplugin.management.Utils;
import com.borland.dspspb.primetime.crmplugin.view.PluginView;
import com.borland.primetime.node.Node;
import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.Trace;
import com.caltalix.caliber.external.xgeneric.File;
import com.caltalix.caliber.server.RemoteServerException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * Registry of node stewards, keyed by the node class they keep comments in, and the server side of
 * the editor commands: update or delete a comment's trace, open a requirement or a trace.
 */
public class NodeStewardsManager
{
  /**
   * Insertion order is kept, so stewards are listed in the order they registered; registering a
   * class again replaces its steward but keeps its first position.
   */
  private static Map<Class, INodeSteward> stewards = new LinkedHashMap<Class, INodeSteward>();

  private NodeStewardsManager() {}

  public static void registerSteward(Class nodeClass, INodeSteward steward)
  {
    stewards.put(nodeClass, steward);
  }

  /**
   * The steward registered for the node's class or the nearest superclass; null for none.
   */
  public static INodeSteward findSteward(Node node)
  {
    if (node == null) return null;
    // Walks up from the node's own class, so a steward registered for a base node class also
    // serves subclasses, and an exact-class registration wins over an ancestor's. Interfaces are
    // never checked.
    for (Class c = node.getClass(); c != null; c = c.getSuperclass()) {
      INodeSteward steward = stewards.get(c);
      if (steward != null) return steward;
    }
    return null;
  }

  public static INodeSteward findSteward(String stewardId)
  {
    // Linear scan in registration order; with duplicate ids the earlier steward wins.
    for (Iterator<INodeSteward> i = stewards.values().iterator(); i.hasNext();) {
      INodeSteward steward = i.next();
      if (steward.getId().equals(stewardId)) return steward;
    }
    return null;
  }

  public static INodeSteward[] getRegisteredStewards()
  {
    // A new array each call, so callers may change it without touching the registry.
    return stewards.values().toArray(new INodeSteward[stewards.size()]);
  }

  /**
   * Shows the requirement in the plug-in view of its connection.
   */
  public static void openRequirement(String requirementLocator)
  {
    // With no colons in the string, the project and requirement ids stay empty and the later parse
    // reports the requirement as not found.
    RequirementLocator locator = new RequirementLocator(requirementLocator);
    Source source = SourceManager.getInstance().findSourceByServer(locator.getServer());
    if (source == null) {
      FramingManager.getInstance().showError(Res._Requirement_not_found);
      return;
    }
    PluginView view = PluginManager.getInstance().openView(source, false);
    // No view or table means nothing is shown and no error is raised.
    if (view == null || view.getTable() == null) return;
    // Ids are compared as strings, so project 12 matches locator project "12". The table is
    // reloaded only when it shows no project or another one, after the source is pointed at the
    // locator's project.
    if (view.getTable().getProjectNode() == null ||
        !String.valueOf(view.getTable().getProjectNode().getId()).equals(locator.getProjectId())) {
      source.setProjectId(locator.getProjectId());
      view.getTable().runSource(source);
    }
    try {
      // A non-numeric requirement id is reported as not found instead of being thrown.
      view.getTable().showRequirementNode(Integer.parseInt(locator.getRequirementId()));
    } catch (NumberFormatException e) {
      FramingManager.getInstance().showError(Res._Requirement_not_found);
    }
  }

  public static void openTrace(FileTraceInfo traceInfo)
  {
    INodeSteward steward = traceInfo.getSteward();
    // A trace with no recorded steward opens nothing.
    if (steward != null)
      steward.openComment(traceInfo.getCommentLocator());
  }

  /**
   * Rewrites each comment (commentLocators[i]) from the current version of its requirement
   * (requirementLocators[i]).
   */
  public static void updateComments(String stewardId, String[] requirementLocators, String[] commentLocators)
  {
    INodeSteward steward = findSteward(stewardId);
    // An unknown steward id ends the command silently, before any requirement is fetched.
    if (steward == null) return;
    int failed = 0;
    // The arrays are parallel: commentLocators needs at least as many entries as
    // requirementLocators.
    for (int i = 0; i < requirementLocators.length; i++) {
      try {
        Requirement requirement = findRequirement(requirementLocators[i]);
        // An unresolved requirement counts as a failure, but the loop goes on, so one bad entry
        // does not stop the rest.
        if (requirement == null) {
          failed++;
          continue;
        }
        // The comment is rebuilt from the fields now configured for comments, not from what the
        // old comment held.
        RequirementInfo info = CaliberManager.getRequirementInfo(requirement, PluginManager.getInstance().getCommentFields());
        steward.updateComment(commentLocators[i], info);
      } catch (RemoteServerException e) {
        failed++;
      }
    }
    // One message per batch: for example, three locators with one failure show the plural message
    // once.
    if (failed > 0)
      FramingManager.getInstance().showError(requirementLocators.length > 1 ? Res._Comments_cannot_be_updated : Res._Comment_cannot_be_updated);
  }

  /**
   * Deletes the steward's file trace of each requirement that points at the comment, then the
   * comment itself.
   */
  public static void deleteTraces(String stewardId, String[] requirementLocators, String[] commentLocators)
  {
    INodeSteward steward = findSteward(stewardId);
    if (steward == null) return;
    int failed = 0;
    for (int i = 0; i < requirementLocators.length; i++) {
      try {
        Requirement requirement = findRequirement(requirementLocators[i]);
        // A missing requirement and a missing trace are treated alike. Each shows Trace_not_found
        // right away, and the summary message follows at the end.
        Trace trace = requirement == null ? null : findFileTrace(requirement, stewardId, commentLocators[i]);
        if (trace == null) {
          FramingManager.getInstance().showError(Res._Trace_not_found);
          failed++;
          continue;
        }
        // The server trace is deleted before the comment, so if the delete throws, the comment
        // stays and the entry counts as failed.
        requirement.getSession().getTraceManager().deleteTrace(trace);
        steward.deleteComment(commentLocators[i],
          CaliberManager.getRequirementInfo(requirement, PluginManager.getInstance().getCommentFields()));
      } catch (RemoteServerException e) {
        failed++;
      }
    }
    if (failed > 0)
      FramingManager.getInstance().showError(requirementLocators.length > 1 ? Res._Traces_cannot_be_deleted : Res._Trace_cannot_be_deleted);
  }

  /**
   * Moves traces after the commented code moved: each file trace at oldLocators[i] is replaced by
   * one at newLocators[i]. A trace's location cannot be changed in place, so it is deleted and
   * created anew.
   */
  public static void changeCommentLocators(String stewardId, String[] requirementLocators, String[] oldLocators, String[] newLocators)
  {
    // Needs no registered steward: only the trace records move, and the comments are left as they
    // are.
    int failed = 0;
    for (int i = 0; i < requirementLocators.length; i++) {
      try {
        Requirement requirement = findRequirement(requirementLocators[i]);
        Trace trace = requirement == null ? null : findFileTrace(requirement, stewardId, oldLocators[i]);
        if (trace == null) {
          failed++;
          continue;
        }
        Session session = requirement.getSession();
        // Deletion comes first; an exception from either call counts the entry as failed.
        session.getTraceManager().deleteTrace(trace);
        session.getXGenericObjectManager().createFileTrace(requirement, true, stewardId, newLocators[i]);
      } catch (RemoteServerException e) {
        failed++;
      }
    }
    if (failed > 0)
      FramingManager.getInstance().showError(requirementLocators.length > 1 ? Res._Traces_cannot_be_updated : Res._Trace_cannot_be_updated);
  }

  /**
   * The requirement a locator names, through the session of the connection to its server; null
   * when there is no such connection or requirement.
   */
  static Requirement findRequirement(String requirementLocator) throws RemoteServerException
  {
    RequirementLocator locator = new RequirementLocator(requirementLocator);
    Source source = SourceManager.getInstance().findSourceByServer(locator.getServer());
    if (source == null) return null;
    Session session = source.getSession();
    // A source without a session is logged in on demand. A failed login shows an error naming the
    // server, and the requirement counts as missing.
    if (session == null) {
      session = SourceManager.getInstance().connect(source);
      if (session == null) {
        FramingManager.getInstance().showError(Utils.format(Res._Login_failed_Traces_not_updated, new Object[]{locator.getServer()}));
        return null;
      }
    }
    try {
      // RemoteServerException from the fetch goes to the caller, which counts it as a failure.
      return session.getRequirement(Integer.parseInt(locator.getRequirementId()));
    } catch (NumberFormatException e) {
      return null;
    }
  }

  static Trace findFileTrace(Requirement requirement, String stewardId, String commentLocator) throws RemoteServerException
  {
    // Both directions are searched. For traces-to the far end is the to-object, and for
    // traces-from it is the from-object; the first match wins.
    Trace[][] lists = {requirement.getTracesTo(), requirement.getTracesFrom()};
    for (int l = 0; l < lists.length; l++) {
      Trace[] traces = lists[l];
      // A null list is skipped.
      for (int i = 0; traces != null && i < traces.length; i++) {
        CaliberObject to = l == 0 ? traces[i].getToObject() : traces[i].getFromObject();
        // Name and path must both equal exactly, with case.
        if (to instanceof File && stewardId.equals(((File)to).getName()) && commentLocator.equals(((File)to).getPath()))
          return traces[i];
      }
    }
    return null;
  }
}
