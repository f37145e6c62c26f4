package com.borland.primetime.peer;

/**
 * A peer shared a project with the session (or stopped sharing: no descriptor).
 */
public class SharedProjectStateChange extends StateChange {
  private transient Peer peer;
  private transient CollaborationSession session;
  private final RemoteUrlDescriptor newRemoteUrlDescriptor;

  public SharedProjectStateChange(String message, RemoteUrlDescriptor newRemoteUrlDescriptor) {
    super(message);
    this.newRemoteUrlDescriptor = newRemoteUrlDescriptor;
  }

  public RemoteUrlDescriptor getNewRemoteUrlDescriptor() {
    return newRemoteUrlDescriptor;
  }

  public Peer getPeer() {
    return peer;
  }

  public CollaborationSession getCollaborationSession() {
    return session;
  }

  /**
   * Set on the receiving side: who shared, in which session.
   */
  void setSource(Peer peer, CollaborationSession session) {
    this.peer = peer;
    this.session = session;
  }

  private static final long serialVersionUID = 1L;
}
