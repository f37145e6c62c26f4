package com.borland.primetime.peer;

/**
 * Makes one service of its kind for each collaboration session.
 */
public abstract class PeerServiceFactory {
  public abstract PeerService createService(CollaborationSession session);
}
