package com.borland.primetime.peer;

import com.borland.primetime.properties.GlobalBooleanProperty;
import com.borland.primetime.properties.GlobalIntegerProperty;
import com.borland.primetime.properties.GlobalProperty;

/**
 * The local peer's settings: whether peer-to-peer is on, the name and description others see,
 * the peer's id and its last status.
 */
public class PeerPropertyGroup {
  private static final String CATEGORY = "peer";

  public static final GlobalBooleanProperty ENABLE_PEER_MANAGER =
      new GlobalBooleanProperty(CATEGORY, "enabled", false);
  public static final GlobalProperty PEER_USER_NAME = new GlobalProperty(CATEGORY, "user-name");
  public static final GlobalProperty PEER_DESCRIPTION = new GlobalProperty(CATEGORY, "description");
  public static final GlobalProperty PEER_ID = new GlobalProperty(CATEGORY, "id");
  public static final GlobalIntegerProperty PEER_STATUS = new GlobalIntegerProperty(CATEGORY, "status");
}
