/*
 * Runs on a background thread to authenticate one newly found peer. It uses the provider named by
 * the security setting, and on success marks the peer authenticated and hands it to the manager
 * for registration.
 */
package com.borland.primetime.peer;

import com.borland.primetime.util.logging.IdeLog;

/**
 * Authenticates a newly found peer in the background and registers it once accepted.
 */
class AuthenticateTask implements Runnable {
  private final PeerManager manager;
  private final Peer peer;

  AuthenticateTask(PeerManager manager, Peer peer) {
    this.manager = manager;
    this.peer = peer;
  }

  public void run() {
    String className = PeerSecurityPropertyGroup.PEER_AUTHENTICATION_CLASS.getValue();
    // Only a provider whose class name equals the configured name is used. If none matches, the
    // peer is left unauthenticated and unregistered.
    for (AuthenticationProvider provider : PeerManager.getAuthenticationProviders()) {
      if (provider.getClass().getName().equals(className)) {
        try {
          if (provider.authenticate(peer)) {
            peer.setAuthenticated(true);
            manager.registerPeer(peer);
          }
        }
        catch (Exception ex) {
          IdeLog.printStackTrace(ex);
        }
        // Returns after the first matching provider whether it accepted, rejected or threw, so no
        // other provider is tried.
        return;
      }
    }
  }
}
