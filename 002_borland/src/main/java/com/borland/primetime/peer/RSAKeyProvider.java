package com.borland.primetime.peer;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * The default secret key encryption provider: one RSA key pair per run. The key is small enough
 * for its encoded public half to travel in a discovery record.
 */
public class RSAKeyProvider implements AsymmetricKeyProvider {
  private static final String ALGORITHM = "RSA";
  private KeyPair keyPair;

  private synchronized KeyPair getKeyPair() throws Exception {
    if (keyPair == null) {
      KeyPairGenerator generator = KeyPairGenerator.getInstance(ALGORITHM);
      generator.initialize(1024);
      keyPair = generator.generateKeyPair();
    }
    return keyPair;
  }

  public PublicKey getPublicKey() throws Exception {
    return getKeyPair().getPublic();
  }

  public byte[] encryptSecretKey(byte[] publicKey, SecretKey key) throws Exception {
    PublicKey to = KeyFactory.getInstance(ALGORITHM).generatePublic(new X509EncodedKeySpec(publicKey));
    Cipher cipher = Cipher.getInstance(ALGORITHM);
    cipher.init(Cipher.ENCRYPT_MODE, to);
    return cipher.doFinal(key.getEncoded());
  }

  public byte[] decryptSecretKey(byte[] encryptedKey) throws Exception {
    Cipher cipher = Cipher.getInstance(ALGORITHM);
    cipher.init(Cipher.DECRYPT_MODE, getKeyPair().getPrivate());
    return cipher.doFinal(encryptedKey);
  }
}
