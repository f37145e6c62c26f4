package com.borland.primetime.peer;

import javax.security.auth.Subject;

/**
 * Authenticates peers to each other and protects what they send. Chosen by class name through
 * PeerSecurityPropertyGroup.PEER_AUTHENTICATION_CLASS.
 */
public interface AuthenticationProvider {
  void createCredentials(Subject subject) throws Exception;

  /**
   * Starts answering other peers' authentication requests.
   */
  void initiateServerThread(Subject subject) throws Exception;

  /**
   * Authenticates with the peer; true when it was accepted.
   */
  boolean authenticate(Peer peer) throws Exception;

  byte[] wrapBytes(PeerAddress address, byte[] bytes) throws Exception;

  byte[] unwrapBytes(PeerAddress address, byte[] bytes) throws Exception;

  void disconnect(Peer peer);

  void releaseResources();
}
