package com.borland.primetime.peer;

/**
 * The link in the chat that opens the project shared in the session.
 */
public class SharedProjectLink {
  final CollaborationSession session;

  public SharedProjectLink(CollaborationSession session) {
    this.session = session;
  }
}
