// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.server;

/** The project's server offers no such service. */
public class ServiceUnavailableException extends Exception {
  private final int reason;

  public ServiceUnavailableException(int reason) {
    super("service unavailable (" + reason + ")");
    this.reason = reason;
  }

  public int getReason() {
    return reason;
  }
}
