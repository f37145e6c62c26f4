package com.borland.primetime.peer.ui;

import com.borland.primetime.peer.Peer;

/**
 * The link in the chat to a file a peer offers: its full name there, the peer and the short name.
 */
public class FileLink {
  private final String fileName;
  private final Peer peer;
  private final String shortName;

  public FileLink(String fileName, Peer peer, String shortName) {
    this.fileName = fileName;
    this.peer = peer;
    this.shortName = shortName;
  }

  public String getFileName() {
    return fileName;
  }

  public Peer getPeer() {
    return peer;
  }

  public String getShortName() {
    return shortName;
  }

  public String toString() {
    return shortName;
  }
}
