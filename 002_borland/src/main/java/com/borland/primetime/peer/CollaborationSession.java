/*
 * Tracks the open collaboration sessions in a static map keyed by session id. invite() makes a
 * fresh id and creates the session: every registered factory adds one service, which is also added
 * to the PeerManager. It then sends each invited peer an Invitation carrying the other members'
 * addresses and opens the panel. The shared SessionService receives invitations and creates the
 * matching session under the same id. disconnect() sends Departures, stops the services and
 * removes the panel. create() reads the factory list, so a factory registered later is missing
 * from sessions that already exist.
 */
package com.borland.primetime.peer;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.CollaborationView;
import com.borland.primetime.util.Strings;
import com.borland.primetime.util.logging.IdeLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.Action;
import javax.swing.SwingUtilities;

/**
 * A conversation of the local peer with some others. Each session has one service of every
 * registered kind (chat, file sending...), listening under the session's id, and one panel in the
 * collaboration view. A session is opened by invite() on one side and by the invitation on the
 * others; the same id names it everywhere.
 */
public class CollaborationSession {
  /**
   * Copy-on-write, so registering a factory or action while create() or getToolBarActions iterates
   * is allowed.
   */
  private static final List<PeerServiceFactory> serviceFactories = new CopyOnWriteArrayList<PeerServiceFactory>();
  private static final List<Action> toolBarActions = new CopyOnWriteArrayList<Action>();
  /**
   * Guarded by synchronizing on the map itself; insertion order makes getSessions list sessions
   * from oldest to newest.
   */
  private static final Map<String, CollaborationSession> sessions = new LinkedHashMap<String, CollaborationSession>();
  /**
   * A single instance serves every session; it carries invitations and departures rather than
   * belonging to one session.
   */
  private static final SessionService sessionService = new SessionService();
  /**
   * Incremented under the sessions lock. It keeps ids apart when two invites read the same clock
   * value: with local id p1 and clock 123, the third invite gives p1-123-3.
   */
  private static int sessionCount;

  private final String id;
  /**
   * Holds only the other peers, never the local one. It is copy-on-write so that peerLeft can
   * remove entries while disconnect or getPeerNames iterates.
   */
  private final List<Peer> peers = new CopyOnWriteArrayList<Peer>();
  /**
   * Keyed by service type; a second factory with the same type replaces the first entry here,
   * although both services were added to the manager.
   */
  private final Map<Serializable, PeerService> services = new LinkedHashMap<Serializable, PeerService>();
  private CollaborationPanel panel;
  /**
   * Set once, under the session's own lock. It makes disconnect run only once and stops open()'s
   * deferred add from showing a closed session.
   */
  private boolean disconnected;

  private CollaborationSession(String id, List<Peer> members) {
    this.id = id;
    peers.addAll(members);
  }

  public static void registerServiceFactory(PeerServiceFactory factory) {
    serviceFactories.add(factory);
  }

  public static void registerToolBarAction(Action action) {
    toolBarActions.add(action);
  }

  /**
   * The actions every session panel shows in its tool bar.
   */
  public static Action[] getToolBarActions() {
    return toolBarActions.toArray(new Action[0]);
  }

  /**
   * The service that carries invitations and departures; PeerManagerStartup adds it to the manager.
   */
  static PeerService getSessionService() {
    return sessionService;
  }

  /**
   * Opens a session with the peers: invites them and shows the session's panel.
   */
  public static CollaborationSession invite(Peer[] invited) throws Exception {
    String id;
    synchronized (sessions) {
      id = PeerManager.getPeer().getId() + "-" + System.currentTimeMillis() + "-" + (++sessionCount);
    }
    List<Peer> members = new ArrayList<Peer>();
    for (Peer peer : invited)
      members.add(peer);
    // The session and its services exist before any invitation goes out, so they are already
    // listening when the others start sending.
    CollaborationSession session = create(id, members);
    try {
      // A failed send stops the loop. disconnect() then sends a Departure to every member,
      // including those already invited, and the exception is rethrown.
      for (Peer peer : invited)
        sessionService.sendToPeer(peer, new Invitation(id, addressesBut(members, peer)));
    }
    catch (Exception ex) {
      session.disconnect();
      throw ex;
    }
    // The panel opens only after every invitation has been sent.
    session.open();
    return session;
  }

  public static CollaborationSession[] getSessions() {
    synchronized (sessions) {
      return sessions.values().toArray(new CollaborationSession[0]);
    }
  }

  public static void disconnectAll() {
    for (CollaborationSession session : getSessions())
      session.disconnect();
  }

  private static PeerAddress[] addressesBut(List<Peer> members, Peer left) {
    List<PeerAddress> addresses = new ArrayList<PeerAddress>();
    for (Peer peer : members) {
      // Peers are compared by identity, not with equals.
      if (peer != left)
        addresses.add(peer.getAddress());
    }
    return addresses.toArray(new PeerAddress[0]);
  }

  private static CollaborationSession create(String id, List<Peer> members) {
    CollaborationSession session = new CollaborationSession(id, members);
    PeerManager manager = PeerManager.instance();
    for (PeerServiceFactory factory : serviceFactories) {
      PeerService service = factory.createService(session);
      session.services.put(service.getServiceType(), service);
      manager.addPeerService(service);
    }
    synchronized (sessions) {
      sessions.put(id, session);
    }
    return session;
  }

  /**
   * CollaborationPanel.open runs first. Adding the panel to the view is deferred to the Swing
   * event thread, which uses whichever browser is active then. If the session was disconnected
   * meanwhile or has no panel, nothing is added.
   */
  private void open() {
    CollaborationPanel.open(this);
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        Browser browser = Browser.getActiveBrowser();
        CollaborationView view = browser != null ? CollaborationView.getView(browser) : null;
        if (view != null && panel != null && !disconnected)
          view.addPanel(panel);
      }
    });
  }

  public String getId() {
    return id;
  }

  /**
   * The map's keys are Serializable, so a lookup finds a service only if its type is a String
   * equal to this one, as ChatService.SERVICE_TYPE is.
   */
  public PeerService getServiceByType(String type) {
    return services.get(type);
  }

  /**
   * The other peers in the session.
   */
  public Peer[] getPeers() {
    return peers.toArray(new Peer[0]);
  }

  /**
   * For peers named a and b the result is "a, b"; with no peers it is the empty string.
   */
  public String getPeerNames() {
    StringBuffer names = new StringBuffer();
    for (Peer peer : peers) {
      if (names.length() > 0)
        names.append(", ");
      names.append(peer.getName());
    }
    return names.toString();
  }

  public CollaborationPanel getCollaborationPanel() {
    return panel;
  }

  public void setCollaborationPanel(CollaborationPanel panel) {
    this.panel = panel;
  }

  private void peerLeft(Peer peer) {
    // A status line appears only if the peer was still listed. The Departure message and a
    // peerDisconnected call for the same peer therefore produce one line, not two.
    if (peers.remove(peer) && panel != null) {
      panel.receiveStatusMessage(Strings.format(Res._PeerLeftSession, peer.getName()));
      panel.getPeersList().refresh();
    }
  }

  /**
   * Leaves the session: the others are told, the services stop and the panel goes.
   */
  public void disconnect() {
    // The check and the set share one lock, so concurrent calls, such as a failed invite and
    // disconnectAll, carry out the teardown once.
    synchronized (this) {
      if (disconnected)
        return;
      disconnected = true;
    }
    synchronized (sessions) {
      // Removed from the map before anything else, so getSessions stops listing it and a fresh
      // invitation with the same id could create a new session.
      sessions.remove(id);
    }
    for (Peer peer : peers) {
      try {
        sessionService.sendToPeer(peer, new Departure(id));
      }
      catch (Exception ex) {
        // The logging call is the assert's expression, so it runs only when assertions are
        // enabled; either way the loop goes on to the next peer.
        assert IdeLog.printStackTrace(ex);
      }
    }
    PeerManager manager = PeerManager.instance();
    for (PeerService service : services.values()) {
      service.disconnect();
      if (manager != null)
        manager.removePeerService(service);
    }
    if (manager != null && panel != null)
      manager.removePeerListener(panel.getPeersList());
    // The log is closed after the services stop, so nothing they receive during shutdown reaches a
    // closed writer.
    ChatLogWriter.endSession(this);
    if (panel != null) {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          Browser browser = Browser.getActiveBrowser();
          CollaborationView view = browser != null ? CollaborationView.getView(browser) : null;
          // The panel is removed only while it still has a parent, so a tab already closed from
          // its menu is not removed twice.
          if (view != null && panel.getParent() != null)
            view.removePanel(panel);
        }
      });
    }
  }

  public String toString() {
    return getPeerNames();
  }

  private static class Invitation implements Serializable {
    final String id;
    final PeerAddress[] others;

    Invitation(String id, PeerAddress[] others) {
      this.id = id;
      this.others = others;
    }

    private static final long serialVersionUID = 1L;
  }

  private static class Departure implements Serializable {
    final String id;

    Departure(String id) {
      this.id = id;
    }

    private static final long serialVersionUID = 1L;
  }

  /**
   * Carries invitations and departures between peers; one for the whole manager.
   */
  private static class SessionService extends PeerService implements PeerListener {
    SessionService() {
      // Passes no session, because this one service handles messages for all sessions.
      super(null);
    }

    public Serializable getServiceType() {
      return "COLLABORATION-SESSION";
    }

    protected void receive(PeerMessage msg) {
      try {
        PeerManager manager = PeerManager.instance();
        Peer from = manager.getPeer(msg.getSrc());
        // Messages from peers this manager does not know are dropped.
        if (from == null)
          return;
        Object obj = getObject(msg);
        if (obj instanceof Invitation) {
          Invitation invitation = (Invitation)obj;
          List<Peer> members = new ArrayList<Peer>();
          members.add(from);
          for (PeerAddress address : invitation.others) {
            // Addresses unknown here are skipped, leaving a smaller member list. The local peer is
            // filtered out so that it never counts itself as another member.
            Peer peer = manager.getPeer(address);
            if (peer != null && peer != PeerManager.getPeer())
              members.add(peer);
          }
          synchronized (sessions) {
            // An invitation for an id already open here is ignored, so a repeated invitation does
            // not create a second session.
            if (sessions.containsKey(invitation.id))
              return;
          }
          create(invitation.id, members).open();
        }
        else if (obj instanceof Departure) {
          CollaborationSession session;
          synchronized (sessions) {
            session = sessions.get(((Departure)obj).id);
          }
          // A Departure for a session that is unknown here, or already closed, is ignored.
          if (session != null)
            session.peerLeft(from);
        }
      }
      catch (Exception ex) {
        assert IdeLog.printStackTrace(ex);
      }
    }

    public void peerConnected(Peer peer) {
    }

    public void peerDisconnected(Peer peer) {
      // A peer that drops off the network leaves every session it was in, just as if it had sent a
      // Departure to each.
      for (CollaborationSession session : getSessions())
        session.peerLeft(peer);
    }
  }
}
