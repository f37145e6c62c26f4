/*
 * Identifies a peer's channel endpoint and serves as a sortable, hashable key. Because equals
 * relies on compareTo, two addresses are equal exactly when their raw address bytes and their
 * ports match.
 */
package com.borland.primetime.peer;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Where a peer's channel listens: host address and port. Ordered by address bytes, then port.
 */
public class PeerAddress implements Serializable, Comparable<PeerAddress> {
  private InetAddress inetAddress;
  private int port;

  public PeerAddress(InetAddress inetAddress, int port) {
    this.inetAddress = inetAddress;
    this.port = port;
  }

  public PeerAddress(String host, int port) throws UnknownHostException {
    this(InetAddress.getByName(host), port);
  }

  public InetAddress getInetAddress() {
    return inetAddress;
  }

  public int getPort() {
    return port;
  }

  public int compareTo(PeerAddress other) {
    // A null address compares as zero bytes, so it sorts before any real address.
    byte[] a = inetAddress != null ? inetAddress.getAddress() : new byte[0];
    byte[] b = other.inetAddress != null ? other.inetAddress.getAddress() : new byte[0];
    // Shorter byte arrays sort first, so any IPv4 address (4 bytes) comes before any IPv6 address
    // (16 bytes).
    if (a.length != b.length)
      return a.length - b.length;
    for (int i = 0; i < a.length; i++) {
      if (a[i] != b[i])
        return (a[i] & 0xff) - (b[i] & 0xff);
    }
    return port - other.port;
  }

  public boolean equals(Object obj) {
    return obj instanceof PeerAddress && compareTo((PeerAddress)obj) == 0;
  }

  public int hashCode() {
    return 31 * (inetAddress != null ? inetAddress.hashCode() : 0) + port;
  }

  public String toString() {
    return (inetAddress != null ? inetAddress.getHostAddress() : "") + ":" + port;
  }

  private static final long serialVersionUID = 1L;
}
