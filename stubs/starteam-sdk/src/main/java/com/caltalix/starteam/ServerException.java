// Replacement of the version-control SDK (the vendor SDK can't be had): only the members the parts call.
package com.caltalix.starteam;

/** A request the server refuses: not logged on, locked by another user, out of date, deleted. */
public class ServerException extends RuntimeException {
  public ServerException(String message) {
    super(message);
  }
}
