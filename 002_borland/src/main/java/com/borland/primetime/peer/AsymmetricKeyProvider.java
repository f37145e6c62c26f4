package com.borland.primetime.peer;

import java.security.PublicKey;

import javax.crypto.SecretKey;

/**
 * Hands a peer's secret key to another peer under that peer's public key. Chosen by class name
 * through PeerSecurityPropertyGroup.PEER_SECRET_KEY_ENCRYPTION_CLASS.
 */
public interface AsymmetricKeyProvider {
  PublicKey getPublicKey() throws Exception;

  /**
   * The secret key, encrypted with the encoded public key of the peer it is for.
   */
  byte[] encryptSecretKey(byte[] publicKey, SecretKey key) throws Exception;

  /**
   * The encoded secret key another peer encrypted with this provider's public key.
   */
  byte[] decryptSecretKey(byte[] encryptedKey) throws Exception;
}
