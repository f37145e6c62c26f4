package com.borland.primetime.peer;

/**
 * After the first connect ever, shows the peers pane; after every connect, tells listeners.
 */
class ConnectedNotifyTask implements Runnable {
  private final PeerManager manager;

  ConnectedNotifyTask(PeerManager manager) {
    this.manager = manager;
  }

  public void run() {
    if (PeerManager.FIRST_CONNECT.getBoolean()) {
      PeerManager.FIRST_CONNECT.setBoolean(false);
      manager.showPeersPane(true);
    }
    manager.firePeerChanged();
  }
}
