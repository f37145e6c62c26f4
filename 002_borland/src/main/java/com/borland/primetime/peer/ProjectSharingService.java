/*
 * Spreads a project's location to the peers of a collaboration session, and keeps on the receiving
 * side the last location that arrived so it can later be opened as the active project.
 * shareProject builds one SharedProjectStateChange holding a status line and a
 * RemoteUrlDescriptor, and sends it to each peer of the session. receive decodes that change,
 * attaches the sender and session, stores the descriptor in sharedProject and posts the change to
 * the session's collaboration panel. openSharedProject finds the session's instance under
 * SERVICE_TYPE and reads that stored field.
 */
package com.borland.primetime.peer;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Project;
import com.borland.primetime.util.Strings;
import com.borland.primetime.util.logging.IdeLog;
import com.borland.primetime.vfs.Url;

import java.io.Serializable;

/**
 * Shares a project with the session's peers; the last project shared to this side can be opened.
 */
public class ProjectSharingService extends PeerService {
  /**
   * Key the session's service lookup uses; openSharedProject finds this service only because
   * getServiceType returns this same value.
   */
  public static final String SERVICE_TYPE = "PROJECT-SHARING";

  /**
   * Written by receive and read by openSharedProject; it stays null until a change arrives from a
   * known peer while the session has a panel.
   */
  private RemoteUrlDescriptor sharedProject;

  public static class ProjectSharingServiceFactory extends PeerServiceFactory {
    public PeerService createService(CollaborationSession session) {
      return new ProjectSharingService(session);
    }
  }

  private ProjectSharingService(CollaborationSession session) {
    super(session);
  }

  public Serializable getServiceType() {
    return SERVICE_TYPE;
  }

  /**
   * Tells the session's peers of the project file.
   */
  public void shareProject(Url projectUrl) {
    String message = Strings.format(Res._SharedProjectStatus, PeerManager.getPeer().getName(), projectUrl.getName());
    // Both descriptor paths are the sharing peer's own file path, so the receiver opens that same
    // path on its own machine.
    SharedProjectStateChange change = new SharedProjectStateChange(message, new RemoteUrlDescriptor(projectUrl.getFile(), projectUrl.getFile()));
    for (Peer peer : getSession().getPeers()) {
      try {
        // A send that throws for one peer is only logged, and only when assertions are enabled;
        // the loop still goes on to the remaining peers.
        sendToPeer(peer, change);
      }
      catch (Exception ex) {
        assert IdeLog.printStackTrace(ex);
      }
    }
  }

  protected void receive(PeerMessage msg) {
    try {
      Peer peer = PeerManager.instance().getPeer(msg.getSrc());
      CollaborationPanel panel = getSession().getCollaborationPanel();
      // A message from an unknown address, or one that arrives while there is no panel, is dropped
      // before it is decoded, so sharedProject keeps its earlier value.
      if (peer == null || panel == null)
        return;
      SharedProjectStateChange change = (SharedProjectStateChange)getObject(msg);
      change.setSource(peer, getSession());
      sharedProject = change.getNewRemoteUrlDescriptor();
      panel.receiveStatusMessage(change);
    }
    catch (Exception ex) {
      assert IdeLog.printStackTrace(ex);
    }
  }

  /**
   * Opens the project last shared in the session, if any.
   */
  public static void openSharedProject(CollaborationSession session) {
    ProjectSharingService service = (ProjectSharingService)session.getServiceByType(SERVICE_TYPE);
    // Returns quietly when the session has no such service or when nothing has been shared yet.
    if (service == null || service.sharedProject == null)
      return;
    Browser browser = Browser.getActiveBrowser();
    // Without an active browser window the shared project is not opened.
    if (browser != null)
      browser.setActiveProject(new Project(service.sharedProject.getClientSideUrl()));
  }
}
