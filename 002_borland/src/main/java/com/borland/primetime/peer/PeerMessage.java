package com.borland.primetime.peer;

import org.jgroups.Message;
import org.jgroups.stack.IpAddress;

/**
 * A message a service received: the sender's address and the bytes it sent.
 */
public class PeerMessage {
  private final PeerAddress src;
  private final byte[] bytes;

  PeerMessage(Message message) {
    IpAddress address = (IpAddress)message.getSrc();
    src = address != null ? new PeerAddress(address.getIpAddress(), address.getPort()) : null;
    bytes = message.getBuffer();
  }

  public PeerAddress getSrc() {
    return src;
  }

  byte[] getBytes() {
    return bytes;
  }
}
