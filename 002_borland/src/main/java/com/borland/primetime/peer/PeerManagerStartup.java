package com.borland.primetime.peer;

/**
 * Starts peer-to-peer in the IDE: registers the services of a collaboration session and the
 * default key providers, then makes the PeerManager, which connects if enabled. PeerManager makes
 * no instance before this has run.
 */
public class PeerManagerStartup {
  public static boolean started;

  private static final String MAGIC_NUMBER_FILE = "org.jgroups.conf.magicNumberFile";

  public static void initOpenTool(byte major, byte minor) {
    // JGroups' own map names a class it cannot load on this JVM; ours leaves it out.
    if (System.getProperty(MAGIC_NUMBER_FILE) == null)
      System.setProperty(MAGIC_NUMBER_FILE, "com/borland/primetime/peer/jg-magic-map.xml");

    CollaborationSession.registerServiceFactory(new ChatService.ChatServiceFactory());
    CollaborationSession.registerServiceFactory(new FileSendingService.FileSendingServiceFactory());
    CollaborationSession.registerServiceFactory(new ProjectSharingService.ProjectSharingServiceFactory());
    PeerManager.registerSymmetricKeyProvider(new AESKeyProvider());
    PeerManager.registerAsymmetricKeyProvider(new RSAKeyProvider());

    started = true;
    PeerManager manager = PeerManager.instance();
    if (manager != null) {
      manager.addPeerService(CollaborationSession.getSessionService());
      manager.addPeerService(RemoteDiscoveryService.getInstance());
      manager.addPeerListener((PeerListener)CollaborationSession.getSessionService());
    }
  }
}
