package com.borland.primetime.peer;

/**
 * A way to reach peers beyond the local network. Remote providers look for peers when the manager
 * connects; client providers open a connection for the local peer.
 */
public abstract class PeerConnectionProvider {
  public abstract String getDisplayName();

  public abstract boolean isRemoteConnectionInitiationEnabled();

  public abstract boolean isClientConnectionInitiationEnabled();

  /**
   * Opens the connection; the status text describes it to the other side.
   */
  public abstract void connect(String status) throws Exception;

  public abstract void disconnect() throws Exception;

  /**
   * Looks for peers and hands them to the PeerManager.
   */
  protected abstract void discoverPeers() throws Exception;

  /**
   * Runs the provider's discovery: null when it worked, else the error to show.
   */
  public static String initiateDiscovery(PeerConnectionProvider provider) {
    try {
      provider.discoverPeers();
      return null;
    }
    catch (Exception ex) {
      return ex.getMessage() != null ? ex.getMessage() : ex.toString();
    }
  }
}
