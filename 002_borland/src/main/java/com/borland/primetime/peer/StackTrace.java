package com.borland.primetime.peer;

/**
 * The link in the chat to a stack trace a peer sent.
 */
public class StackTrace {
  private final String stackTrace;
  private final Peer peer;

  public StackTrace(String stackTrace, Peer peer) {
    this.stackTrace = stackTrace;
    this.peer = peer;
  }

  public String getStackTrace() {
    return stackTrace;
  }

  public Peer getPeer() {
    return peer;
  }

  public String toString() {
    return stackTrace;
  }
}
