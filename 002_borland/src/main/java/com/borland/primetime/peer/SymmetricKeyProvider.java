package com.borland.primetime.peer;

import javax.crypto.SecretKey;

/**
 * Encrypts what a peer sends with a secret key. Chosen by class name through
 * PeerSecurityPropertyGroup.PEER_SECRET_KEY_CLASS.
 */
public interface SymmetricKeyProvider {
  SecretKey getSecretKey() throws Exception;

  SecretKey decodeSecretKey(byte[] encoded) throws Exception;

  byte[] encrypt(SecretKey key, byte[] bytes) throws Exception;

  byte[] decrypt(SecretKey key, byte[] bytes) throws Exception;
}
