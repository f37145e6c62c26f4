/*
 * Holds the peer package's user-visible texts as fields of a ResourceBundle subclass rather than
 * as keyed entries. Each text is a protected instance field with an English default, and a public
 * static final constant copies that field from the instance loadBundle returns while the class
 * initializes. A subclass can set other values in those fields; if loading throws, for example
 * when the result is not a Res, a plain instance with the defaults is used. Because the constants
 * are fixed once, at class initialization, a later change of locale does not change them.
 */
package com.borland.primetime.peer;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
  /**
   * Must stay the first static field: the static constants below read from bundle during class
   * initialization, in declaration order.
   */
  private static final Res bundle = loadBundle();

  /**
   * Every pair below follows this pattern: the protected field holds the default and may be given
   * another value by a subclass, and the constant beside it copies the loaded instance's value
   * once.
   */
  protected String _res_AvailableStatus = "Available";
  public static final String _AvailableStatus = bundle._res_AvailableStatus;

  protected String _res_AwayStatus = "Away";
  public static final String _AwayStatus = bundle._res_AwayStatus;

  protected String _res_UnknownStatus = "Unknown";
  public static final String _UnknownStatus = bundle._res_UnknownStatus;

  protected String _res_OfflineStatus = "Offline";
  public static final String _OfflineStatus = bundle._res_OfflineStatus;

  protected String _res_ChatLogFileDescription = "Chat log";
  public static final String _ChatLogFileDescription = bundle._res_ChatLogFileDescription;

  protected String _res_ConnectedWithStatus = "Connected with {0}.";
  public static final String _ConnectedWithStatus = bundle._res_ConnectedWithStatus;

  protected String _res_FileHostingPeerLeftMessage = "The peer offering {0} has left the session.";
  public static final String _FileHostingPeerLeftMessage = bundle._res_FileHostingPeerLeftMessage;

  protected String _res_FileHostingPeerLeftTitle = "File Not Available";
  public static final String _FileHostingPeerLeftTitle = bundle._res_FileHostingPeerLeftTitle;

  protected String _res_FileOpenDialogTitle = "Save File As";
  public static final String _FileOpenDialogTitle = bundle._res_FileOpenDialogTitle;

  protected String _res_PeerIsAway = "{0} is away.";
  public static final String _PeerIsAway = bundle._res_PeerIsAway;

  protected String _res_PeerManagerAddressError = "Could not determine the address of the peer-to-peer channel.";
  public static final String _PeerManagerAddressError = bundle._res_PeerManagerAddressError;

  /**
   * {0} takes the reason authentication failed.
   */
  protected String _res_PeerManagerAuthenticationError = "Peer authentication failed: {0}";
  public static final String _PeerManagerAuthenticationError = bundle._res_PeerManagerAuthenticationError;

  protected String _res_PeerManagerEncryptionClassError = "The encryption class {0} is not available.";
  public static final String _PeerManagerEncryptionClassError = bundle._res_PeerManagerEncryptionClassError;

  protected String _res_PeerManagerEncryptionKeyError = "Could not create the keys of the encryption class {0}.";
  public static final String _PeerManagerEncryptionKeyError = bundle._res_PeerManagerEncryptionKeyError;

  protected String _res_PeerManagerErrorCaption = "Peer-to-Peer Error";
  public static final String _PeerManagerErrorCaption = bundle._res_PeerManagerErrorCaption;

  protected String _res_PeerManagerHostAddressError = "No network address is available for peer-to-peer.";
  public static final String _PeerManagerHostAddressError = bundle._res_PeerManagerHostAddressError;

  /**
   * Takes two values: {0} for the provider and {1} for the failure.
   */
  protected String _res_PeerManagerRemoteAccessProviderMissingError = "The remote access provider {0} failed: {1}";
  public static final String _PeerManagerRemoteAccessProviderMissingError = bundle._res_PeerManagerRemoteAccessProviderMissingError;

  protected String _res_PeerManagerRemoteAccessStatus = "Remote access";
  public static final String _PeerManagerRemoteAccessStatus = bundle._res_PeerManagerRemoteAccessStatus;

  protected String _res_PeerManagerRemoteDiscoveryErrorMessage = "Remote discovery failed: {0}";
  public static final String _PeerManagerRemoteDiscoveryErrorMessage = bundle._res_PeerManagerRemoteDiscoveryErrorMessage;

  protected String _res_PeerManagerRemoteDiscoveryErrorRetryButton = "Retry";
  public static final String _PeerManagerRemoteDiscoveryErrorRetryButton = bundle._res_PeerManagerRemoteDiscoveryErrorRetryButton;

  protected String _res_PeerManagerSelectHostTitle = "Select Network Address";
  public static final String _PeerManagerSelectHostTitle = bundle._res_PeerManagerSelectHostTitle;

  /**
   * The trailing space is part of the text; trimming it would run this prefix straight into
   * whatever is written after it.
   */
  protected String _res_PeerSentFileStatus = "{0} sent ";
  public static final String _PeerSentFileStatus = bundle._res_PeerSentFileStatus;

  protected String _res_PeerSentStackTraceStatus = "{0} sent a stack trace: ";
  public static final String _PeerSentStackTraceStatus = bundle._res_PeerSentStackTraceStatus;

  protected String _res_PeerSentVCSStatus = "{0} sent the version control settings ";
  public static final String _PeerSentVCSStatus = bundle._res_PeerSentVCSStatus;

  /**
   * Also ends in a space and has no full stop, unlike the complete sentences around it.
   */
  protected String _res_ReceivedSharedStatus = "{0} shared the project ";
  public static final String _ReceivedSharedStatus = bundle._res_ReceivedSharedStatus;

  /**
   * Starts in lower case, so it reads as a fragment rather than a sentence.
   */
  protected String _res_ReceivedStackTraceStatus = "stack trace from {0}";
  public static final String _ReceivedStackTraceStatus = bundle._res_ReceivedStackTraceStatus;

  protected String _res_UnableToRestartP2PError = "Unable to restart peer-to-peer: {0}";
  public static final String _UnableToRestartP2PError = bundle._res_UnableToRestartP2PError;

  protected String _res_UnableToStartP2PError = "Unable to start peer-to-peer: {0}";
  public static final String _UnableToStartP2PError = bundle._res_UnableToStartP2PError;

  protected String _res_PeerLeftSession = "{0} left the session.";
  public static final String _PeerLeftSession = bundle._res_PeerLeftSession;

  protected String _res_RememberSelectedAddress = "Always use this address";
  public static final String _RememberSelectedAddress = bundle._res_RememberSelectedAddress;

  protected String _res_SelectNetworkAddress = "Network address for peer-to-peer:";
  public static final String _SelectNetworkAddress = bundle._res_SelectNetworkAddress;

  protected String _res_OkButton = "OK";
  public static final String _OkButton = bundle._res_OkButton;

  protected String _res_CancelButton = "Cancel";
  public static final String _CancelButton = bundle._res_CancelButton;

  protected String _res_ChatLogSessionStarted = "Session with {0}";
  public static final String _ChatLogSessionStarted = bundle._res_ChatLogSessionStarted;

  /**
   * ProjectSharingService fills {0} with the local peer's name and {1} with the project URL's
   * name; a peer named host1 sharing demo.jpx gives "host1 shared the project demo.jpx.".
   */
  protected String _res_SharedProjectStatus = "{0} shared the project {1}.";
  public static final String _SharedProjectStatus = bundle._res_SharedProjectStatus;

  /**
   * Lookups by key find nothing here; the texts are reached only through the fields and constants
   * above.
   */
  @Override
  protected Object handleGetObject(String key) {
    return null;
  }

  @Override
  public Enumeration getKeys() {
    return null;
  }


  /**
   * Looks the bundle up by this class's own name; any exception falls back to a fresh instance, so
   * every constant above still gets its default.
   */
  private static Res loadBundle() {
    try {
      return (Res)getBundle("com.borland.primetime.peer.Res");
    }
    catch (Exception ex) {
      // If loading fails, the English defaults declared in this class are used.
      return new Res();
    }
  }
}
