package com.borland.primetime.peer;

import java.net.InetAddress;

/**
 * The last known address of a peer that is not connected; Peer.isConnected() answers false for it.
 */
public class OfflinePeerAddress extends PeerAddress {
  public OfflinePeerAddress(InetAddress inetAddress, int port) {
    super(inetAddress, port);
  }

  private static final long serialVersionUID = 1L;
}
