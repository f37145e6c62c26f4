package com.borland.primetime.peer;

import com.borland.primetime.util.logging.IdeLog;

import java.io.Serializable;

/**
 * Tells peers beyond the local network about each other: a routable peer hears of every new peer
 * and the new peer of the routable ones. One for the whole manager.
 */
public class RemoteDiscoveryService extends PeerService {
  private static final RemoteDiscoveryService instance = new RemoteDiscoveryService();

  private RemoteDiscoveryService() {
    super(null);
  }

  static PeerService getInstance() {
    return instance;
  }

  public Serializable getServiceType() {
    return "REMOTE-DISCOVERY";
  }

  /**
   * Tells the peer 'to' that peer 'about' is online.
   */
  public static void sendAddPeerMessage(Peer to, Peer about) {
    send(to, new Notice(about, true));
  }

  /**
   * Tells the peer 'to' that peer 'about' went offline.
   */
  public static void sendRemovePeerMessage(Peer to, Peer about) {
    send(to, new Notice(about, false));
  }

  private static void send(Peer to, Notice notice) {
    try {
      instance.sendToPeer(to, notice);
    }
    catch (Exception ex) {
      assert IdeLog.printStackTrace(ex);
    }
  }

  protected void receive(PeerMessage msg) {
    try {
      PeerManager manager = PeerManager.instance();
      Notice notice = (Notice)getObject(msg);
      Peer about = notice.peer;
      if (about.getAddress() == null || about.getAddress().equals(manager.getLocalAddress()))
        return;
      if (notice.add) {
        manager.addPeer(about);
      }
      else {
        Peer known = manager.getPeer(about.getAddress());
        if (known != null)
          manager.removePeer(known);
      }
    }
    catch (Exception ex) {
      assert IdeLog.printStackTrace(ex);
    }
  }

  private static class Notice implements Serializable {
    final Peer peer;
    final boolean add;

    Notice(Peer peer, boolean add) {
      this.peer = peer;
      this.add = add;
    }

    private static final long serialVersionUID = 1L;
  }
}
