package com.borland.primetime.peer;

import com.borland.primetime.properties.GlobalBooleanProperty;
import com.borland.primetime.properties.GlobalProperty;

/**
 * Which providers protect the peer: the secret key and key encryption classes, and, when
 * authentication is on, the credentials and authentication classes and the principal.
 */
public class PeerSecurityPropertyGroup {
  private static final String CATEGORY = "peer-security";

  public static final GlobalBooleanProperty ENABLE_PEER_AUTHENTICATION =
      new GlobalBooleanProperty(CATEGORY, "authentication-enabled", false);
  public static final GlobalProperty PEER_AUTHENTICATION_CLASS =
      new GlobalProperty(CATEGORY, "authentication-class");
  public static final GlobalProperty PEER_CREDENTIALS_CLASS =
      new GlobalProperty(CATEGORY, "credentials-class");
  public static final GlobalProperty PEER_AUTHENTICATION_PRINCIPAL_NAME =
      new GlobalProperty(CATEGORY, "principal-name");
  public static final GlobalProperty PEER_SECRET_KEY_CLASS =
      new GlobalProperty(CATEGORY, "secret-key-class", AESKeyProvider.class.getName());
  public static final GlobalProperty PEER_SECRET_KEY_ENCRYPTION_CLASS =
      new GlobalProperty(CATEGORY, "secret-key-encryption-class", RSAKeyProvider.class.getName());
}
