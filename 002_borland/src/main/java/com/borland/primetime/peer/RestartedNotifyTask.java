package com.borland.primetime.peer;

/**
 * Tells listeners that the manager reconnected.
 */
class RestartedNotifyTask implements Runnable {
  private final PeerManager manager;

  RestartedNotifyTask(PeerManager manager) {
    this.manager = manager;
  }

  public void run() {
    manager.firePeerChanged();
  }
}
