package com.borland.primetime.peer;

import com.borland.primetime.vfs.Url;

import java.io.File;
import java.io.Serializable;

/**
 * A file a peer shares: its path on the sharing peer and the path it is opened by on the others.
 */
public class RemoteUrlDescriptor implements Serializable {
  private final String serverSidePath;
  private final String clientSidePath;

  public RemoteUrlDescriptor(String serverSidePath, String clientSidePath) {
    this.serverSidePath = serverSidePath;
    this.clientSidePath = clientSidePath;
  }

  public Url getServerSideUrl() {
    return new Url(new File(serverSidePath));
  }

  public Url getClientSideUrl() {
    return new Url(new File(clientSidePath));
  }

  private static final long serialVersionUID = 1L;
}
