package com.borland.primetime.peer.ui;

import com.borland.primetime.peer.Peer;
import com.borland.primetime.teamdev.vcs.VCSConfiguration;

/**
 * The link in the chat to a version control configuration a peer sent: a click pulls the project.
 */
public class VCSLink {
  private final String vcsTypeName;
  private final Peer peer;
  private final VCSConfiguration vcsConfiguration;

  public VCSLink(String vcsTypeName, Peer peer, VCSConfiguration vcsConfiguration) {
    this.vcsTypeName = vcsTypeName;
    this.peer = peer;
    this.vcsConfiguration = vcsConfiguration;
  }

  public String getVcsTypeName() {
    return vcsTypeName;
  }

  public Peer getPeer() {
    return peer;
  }

  public VCSConfiguration getVcsConfiguration() {
    return vcsConfiguration;
  }

  public String toString() {
    return vcsTypeName;
  }
}
