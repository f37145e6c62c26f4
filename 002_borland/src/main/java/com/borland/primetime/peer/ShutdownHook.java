package com.borland.primetime.peer;

/**
 * Leaves the peer network when the process ends, so other peers drop this one at once.
 */
class ShutdownHook extends Thread {
  private final PeerManager manager;

  ShutdownHook(PeerManager manager) {
    super("P2P Shutdown");
    this.manager = manager;
  }

  public void run() {
    try {
      manager.disconnect();
    }
    catch (Throwable ex) {
      // the process ends anyway
    }
  }
}
