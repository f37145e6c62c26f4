package com.borland.primetime.peer;

import com.borland.primetime.properties.GlobalBooleanProperty;
import com.borland.primetime.properties.GlobalProperty;

import java.net.InetAddress;

/**
 * Which network address the peer uses. PEER_ADDRESS_FILTERING holds the display name of one
 * interface address, or "0" (any), "1"/"4" (the first/any local one), "2"/"3" (the first/any
 * routable one). PEER_AUTO_FILTER_SET keeps the address chosen in the dialog.
 */
public class PeerIpFilteringPropertyGroup {
  private static final String CATEGORY = "peer-ip-filtering";

  public static final GlobalProperty PEER_ADDRESS_FILTERING =
      new GlobalProperty(CATEGORY, "address-filtering", "0");
  public static final GlobalBooleanProperty PEER_AUTO_FILTER_SET =
      new GlobalBooleanProperty(CATEGORY, "auto-filter-set", false);

  /**
   * True for an address reachable beyond the local network: not loopback, link-local,
   * site-local (private), wildcard or multicast.
   */
  public static boolean isRoutableAddress(InetAddress address) {
    return !(address.isLoopbackAddress() || address.isLinkLocalAddress() || address.isSiteLocalAddress()
        || address.isAnyLocalAddress() || address.isMulticastAddress());
  }
}
