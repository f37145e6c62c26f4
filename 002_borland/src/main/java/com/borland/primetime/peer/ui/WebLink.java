package com.borland.primetime.peer.ui;

import com.borland.primetime.peer.Peer;

/**
 * The link in the chat to a web address a peer sent.
 */
public class WebLink {
  private final String link;
  private final Peer peer;

  public WebLink(String link, Peer peer) {
    this.link = link;
    this.peer = peer;
  }

  public String getLink() {
    return link;
  }

  public Peer getPeer() {
    return peer;
  }

  public String toString() {
    return link;
  }
}
