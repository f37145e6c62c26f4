package com.borland.primetime.peer;

import com.borland.primetime.util.logging.IdeLog;

import java.io.Serializable;

/**
 * The chat of a session: lines typed here go to every peer of the session, and lines and file
 * offers from them go to the session's panel and chat log.
 */
public class ChatService extends PeerService {
  public static final String SERVICE_TYPE = "SERVICE-CHAT";

  public static class ChatServiceFactory extends PeerServiceFactory {
    public PeerService createService(CollaborationSession session) {
      return new ChatService(session);
    }
  }

  private ChatService(CollaborationSession session) {
    super(session);
  }

  public Serializable getServiceType() {
    return SERVICE_TYPE;
  }

  /**
   * Sends the line to the session's peers, shows it in the panel and writes it to the chat log.
   */
  public void sendMessage(String message) {
    for (Peer peer : getSession().getPeers())
      send(peer, new ChatMessage(message));
    CollaborationPanel panel = getSession().getCollaborationPanel();
    if (panel != null)
      panel.echoChatMessage(message);
    ChatLogWriter.writeMessage(getSession(), PeerManager.getPeer(), message);
  }

  /**
   * Tells the session's peers that the file (full name) can be fetched from here.
   */
  public void sendFile(String fileName) {
    for (Peer peer : getSession().getPeers())
      send(peer, new FileOffer(fileName));
    ChatLogWriter.writeMessage(getSession(), PeerManager.getPeer(), fileName);
  }

  private void send(Peer peer, Serializable obj) {
    try {
      sendToPeer(peer, obj);
    }
    catch (Exception ex) {
      assert IdeLog.printStackTrace(ex);
    }
  }

  protected void receive(PeerMessage msg) {
    try {
      Peer peer = PeerManager.instance().getPeer(msg.getSrc());
      CollaborationPanel panel = getSession().getCollaborationPanel();
      if (peer == null || panel == null)
        return;
      Object obj = getObject(msg);
      if (obj instanceof ChatMessage) {
        String text = ((ChatMessage)obj).text;
        panel.receiveChatMessage(peer, text);
        ChatLogWriter.writeMessage(getSession(), peer, text);
      }
      else if (obj instanceof FileOffer) {
        String fileName = ((FileOffer)obj).fileName;
        panel.receiveFile(peer, fileName);
        ChatLogWriter.writeMessage(getSession(), peer, fileName);
      }
    }
    catch (Exception ex) {
      assert IdeLog.printStackTrace(ex);
    }
  }

  private static class ChatMessage implements Serializable {
    final String text;

    ChatMessage(String text) {
      this.text = text;
    }

    private static final long serialVersionUID = 1L;
  }

  private static class FileOffer implements Serializable {
    final String fileName;

    FileOffer(String fileName) {
      this.fileName = fileName;
    }

    private static final long serialVersionUID = 1L;
  }
}
