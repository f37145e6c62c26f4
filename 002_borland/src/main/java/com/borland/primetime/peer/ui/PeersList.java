/*
 * Lists a session's peers as "name (status)" strings in a Swing list model and rebuilds the whole
 * list whenever the peer manager reports a peer connecting or disconnecting. Listener callbacks
 * only queue a rebuild on the event thread, and that rebuild reads the session's current peers
 * rather than the peer named in the event.
 */
package com.borland.primetime.peer.ui;

import com.borland.primetime.peer.CollaborationSession;
import com.borland.primetime.peer.Peer;
import com.borland.primetime.peer.PeerListener;
import com.borland.primetime.peer.PeerManager;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

/**
 * The peers of a session with their status, kept current as peers come and go.
 */
public class PeersList extends JList implements PeerListener {
  private final CollaborationSession session;
  private final DefaultListModel model = new DefaultListModel();

  public PeersList(CollaborationSession session) {
    this.session = session;
    setModel(model);
    setVisibleRowCount(4);
    // The first fill runs on the constructing thread, before the list listens for changes.
    fill();
    PeerManager manager = PeerManager.instance();
    // If no manager exists yet, the list is never registered as a listener and shows only this
    // first snapshot.
    if (manager != null)
      manager.addPeerListener(this);
  }

  /**
   * Shows the session's peers again.
   */
  public void refresh() {
    // Deferred to the event thread because the list model is a Swing model, and peer events may
    // arrive on other threads.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        fill();
      }
    });
  }

  private void fill() {
    // Rebuilt from scratch each time, so a peer's changed status also appears after any connect or
    // disconnect event.
    model.clear();
    for (Peer peer : session.getPeers())
      model.addElement(peer.getName() + " (" + Peer.getStatusDescription(peer.getStatus()) + ")");
  }

  public void peerConnected(Peer peer) {
    refresh();
  }

  public void peerDisconnected(Peer peer) {
    refresh();
  }
}
