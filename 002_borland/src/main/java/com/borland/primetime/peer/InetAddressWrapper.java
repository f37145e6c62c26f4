package com.borland.primetime.peer;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * An IPv4 address of a network interface, shown as "interface (address)".
 */
public class InetAddressWrapper {
  private final InetAddress inetAddress;
  private final String displayName;

  InetAddressWrapper(NetworkInterface networkInterface, InetAddress inetAddress) {
    this.inetAddress = inetAddress;
    this.displayName = networkInterface.getName() + " (" + inetAddress.getHostAddress() + ")";
  }

  /**
   * The IPv4 addresses of the machine's interfaces, those that are down too when asked.
   */
  public static Vector findSelectableAddresses(boolean includeInactive) throws SocketException {
    Vector<InetAddressWrapper> addresses = new Vector<InetAddressWrapper>();
    for (Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces(); e.hasMoreElements();) {
      NetworkInterface networkInterface = e.nextElement();
      if (!includeInactive && !networkInterface.isUp())
        continue;
      for (Enumeration<InetAddress> a = networkInterface.getInetAddresses(); a.hasMoreElements();) {
        InetAddress address = a.nextElement();
        // IPv6 addresses are left out. An interface with several IPv4 addresses yields one wrapper
        // for each of them.
        if (address instanceof Inet4Address)
          addresses.add(new InetAddressWrapper(networkInterface, address));
      }
    }
    // The result is empty when no interface qualifies, and its order follows the order the
    // interfaces and addresses are enumerated in.
    return addresses;
  }

  public InetAddress getInetAddress() {
    return inetAddress;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String toString() {
    return displayName;
  }
}
