package com.borland.primetime.peer;

import java.awt.Component;

import javax.security.auth.Subject;

/**
 * Logs the local user in for peer authentication. Chosen by class name through
 * PeerSecurityPropertyGroup.PEER_CREDENTIALS_CLASS.
 */
public interface CredentialsProvider {
  /**
   * Logs in as the principal, asking over the parent component where needed.
   */
  void doLogin(Component parent, String principalName) throws Exception;

  /**
   * The subject of the last login, or null.
   */
  Subject getSubject();

  void releaseResources();
}
