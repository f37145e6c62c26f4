package com.borland.primetime.peer;

import java.io.Serializable;

/**
 * A change another peer reports to a session, shown as a status line.
 */
public class StateChange implements Serializable {
  private final String message;

  public StateChange(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  private static final long serialVersionUID = 1L;
}
