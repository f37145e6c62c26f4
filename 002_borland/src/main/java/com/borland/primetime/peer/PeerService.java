package com.borland.primetime.peer;

import com.borland.primetime.util.logging.IdeLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;

import org.jgroups.Message;
import org.jgroups.MessageListener;
import org.jgroups.blocks.PullPushAdapter;
import org.jgroups.stack.IpAddress;

/**
 * A service that talks to its counterpart on other peers over the PeerManager's channel. Each
 * service listens under its identifier: its type, plus the session id for a session's service, so
 * the same service of another session or kind never sees its messages.
 */
public abstract class PeerService {
  private final CollaborationSession session;
  private PullPushAdapter adapter;

  private final MessageListener listener = new MessageListener() {
    public void receive(Message message) {
      try {
        PeerService.this.receive(new PeerMessage(message));
      }
      catch (Exception ex) {
        assert IdeLog.printStackTrace(ex);
      }
    }

    public byte[] getState() {
      return null;
    }

    public void setState(byte[] state) {
    }
  };

  protected PeerService(CollaborationSession session) {
    this.session = session;
  }

  public CollaborationSession getSession() {
    return session;
  }

  public abstract Serializable getServiceType();

  protected abstract void receive(PeerMessage msg);

  public Serializable getIdentifier() {
    if (session == null)
      return getServiceType();
    return getServiceType() + ":" + session.getId();
  }

  public MessageListener getListener() {
    return listener;
  }

  public void setAdapter(PullPushAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * Sends the object to the peer's counterpart of this service. Throws when not connected or the
   * peer has no address.
   */
  protected void sendToPeer(Peer peer, Object obj) throws Exception {
    PullPushAdapter a = adapter;
    PeerAddress address = peer.getAddress();
    if (a == null || address == null || !peer.isConnected())
      throw new IOException("not connected to " + peer);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    out.writeObject(obj);
    out.close();
    byte[] data = PeerManager.instance().wrapBytes(address, bytes.toByteArray());
    a.send(getIdentifier(), new Message(new IpAddress(address.getInetAddress(), address.getPort()), null, data));
  }

  /**
   * The object a peer sent in the message.
   */
  protected Object getObject(PeerMessage msg) throws Exception {
    byte[] data = PeerManager.instance().unwrapBytes(msg.getSrc(), msg.getBytes());
    ObjectInputStream in = new LocalObjectInputStream(new ByteArrayInputStream(data));
    try {
      return in.readObject();
    }
    finally {
      in.close();
    }
  }

  /**
   * Called when the connection or the session closes.
   */
  public void disconnect() {
  }

  /** Resolves classes where the peer classes live, whatever thread reads. */
  private static class LocalObjectInputStream extends ObjectInputStream {
    // only what peer messages are made of: the classes of this package and a PeerAddress's IPv4 address
    private static final ObjectInputFilter MESSAGE_CLASSES =
      ObjectInputFilter.Config.createFilter("com.borland.primetime.peer.*;java.net.InetAddress;java.net.Inet4Address;!*");

    LocalObjectInputStream(InputStream in) throws IOException {
      super(in);
      setObjectInputFilter(MESSAGE_CLASSES);
    }

    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
      try {
        return Class.forName(desc.getName(), false, PeerService.class.getClassLoader());
      }
      catch (ClassNotFoundException ex) {
        return super.resolveClass(desc);
      }
    }
  }
}
