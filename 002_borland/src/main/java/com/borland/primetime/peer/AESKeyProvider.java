/*
 * Supplies one AES secret key for the whole run and encrypts and decrypts byte arrays with it. The
 * key is created lazily on first request; peers that receive it rebuild it from its encoded bytes
 * through decodeSecretKey.
 */
package com.borland.primetime.peer;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The default secret key provider: one AES key per run.
 */
public class AESKeyProvider implements SymmetricKeyProvider {
  private static final String ALGORITHM = "AES";
  private SecretKey secretKey;

  /**
   * Synchronized so that two threads asking at the same time for the first key get the same one
   * instead of two different keys.
   */
  public synchronized SecretKey getSecretKey() throws Exception {
    if (secretKey == null) {
      KeyGenerator generator = KeyGenerator.getInstance(ALGORITHM);
      // The key length is 128 bits.
      generator.init(128);
      secretKey = generator.generateKey();
    }
    return secretKey;
  }

  /**
   * Wraps the raw bytes as an AES key without checking their length here; a wrong length fails
   * later, when a cipher is initialized with the key.
   */
  public SecretKey decodeSecretKey(byte[] encoded) {
    return new SecretKeySpec(encoded, ALGORITHM);
  }

  public byte[] encrypt(SecretKey key, byte[] bytes) throws Exception {
    // A new Cipher is made on each call because Cipher instances keep state and cannot be shared
    // between threads; the bare algorithm name leaves mode and padding to the provider's defaults.
    Cipher cipher = Cipher.getInstance(ALGORITHM);
    cipher.init(Cipher.ENCRYPT_MODE, key);
    return cipher.doFinal(bytes);
  }

  public byte[] decrypt(SecretKey key, byte[] bytes) throws Exception {
    Cipher cipher = Cipher.getInstance(ALGORITHM);
    cipher.init(Cipher.DECRYPT_MODE, key);
    return cipher.doFinal(bytes);
  }
}
