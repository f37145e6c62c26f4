package com.borland.primetime.peer;

/**
 * Told when a peer joins or leaves the local table. peerConnected(null) means "something changed".
 */
public interface PeerListener {
  void peerConnected(Peer peer);

  void peerDisconnected(Peer peer);
}
