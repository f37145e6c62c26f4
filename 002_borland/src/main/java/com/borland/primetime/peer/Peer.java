/*
 * Describes a local or remote participant as a network address plus a map of named serializable
 * properties, and carries both through Java externalization. Status and peer type are stored in
 * the map as decimal strings and parsed back on read, with fallbacks for missing or bad values.
 * The local peer's type comes instead from the full-collaboration setting. Equality and the hash
 * code cover the address and every property, so changing any property changes equality.
 */
package com.borland.primetime.peer;

import com.borland.primetime.properties.InfoBooleanProperty;
import com.borland.primetime.util.logging.IdeLog;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class Peer implements Externalizable {

  private static final InfoBooleanProperty p2pFullCollaborationProperty = new InfoBooleanProperty("P2P", "peer-to-peer-full-collaboration");

  private PeerAddress address;
  private Map<String, Serializable> properties = new HashMap<String, Serializable>();

  public static final String NAME = "name";
  public static final String DESCRIPTION = "description";
  public static final String PLATFORM_NAME = "platform";
  public static final String SERVICE_NAME = "service-name";  
  public static final String PUBLIC_KEY_BYTES = "public-key";
  public static final String PRINCIPAL_NAME = "principal-name";
  public static final String AUTHENTICATION_REQUIRED = "authentication-required";
  public static final String IP_ADDRESS_BYTES = "ip-address";
  public static final String PORT = "port";
  public static final String ID = "id";
  public static final String STATUS = "status";
  public static final String TYPE = "type";
  public static final String DISABLE_PRESENCE_CHECK = "check-presence";
  public static final String VERSION_NAME = "version-name";

  public static final int STATUS_UNKNOWN = 0;
  public static final int STATUS_AVAILABLE = 1;
  public static final int STATUS_AWAY = 2;
  public static final int STATUS_OFFLINE = 3;

  /**
   * Indexed by the STATUS_ constants, so getStatusDescription accepts only 0 to 3.
   */
  private static final String[] statusDescriptions = {
    Res._UnknownStatus,
    Res._AvailableStatus,
    Res._AwayStatus,
    Res._OfflineStatus
  };

  public static final int TYPE_CHAT = 0;
  public static final int TYPE_RICH_CHAT = 1;
  public static final int TYPE_COLLABORATION = 2;

  public static final String VERSION = "1.1";

  public String getName() {
    return (String)getProperty(NAME);
  }

  public String getId() {
    return (String)getProperty(ID);
  }

  /**
   * Reports offline whenever the peer manager is disabled, whatever is stored; a missing or
   * non-numeric value gives unknown, since parseInt of null also throws NumberFormatException.
   */
  public int getStatus() {
    if (!PeerManager.isEnabled())
      return STATUS_OFFLINE;
    String status = (String)getProperty(STATUS);
    try {
      return Integer.parseInt(status);
    }
    catch (NumberFormatException nfe) {
      return STATUS_UNKNOWN;
    }
  }

  public static String getStatusDescription(int status) {
    return statusDescriptions[status];
  }

  public void setStatus(int status) {
    setProperty(STATUS, Integer.toString(status));
  }

  public int getPeerType() {
    if (this == PeerManager.getPeer()) {
      // the local peer reports its type from the full-collaboration setting
      if (!p2pFullCollaborationProperty.getBoolean()) {
        return TYPE_RICH_CHAT;
      }
      else {
        return TYPE_COLLABORATION;
      }
    }
    // A peer that never set a type counts as plain chat, and any number outside the three known
    // types also falls back to chat.
    Serializable typeProp = getProperty(TYPE);
    if (typeProp == null) {
      return TYPE_CHAT;
    }
    try {
      int ret = Integer.parseInt(typeProp.toString());
      switch (ret){
        case TYPE_CHAT:
        case TYPE_RICH_CHAT:
        case TYPE_COLLABORATION:
          return ret;
        default:
          return TYPE_CHAT;  // unknown type
      }
    }
    catch (Exception ex) {
      assert IdeLog.printStackTrace(ex);
    }
    return TYPE_CHAT;
  }

  public void setPeerType(int type) {
    switch (type) {
      case TYPE_CHAT:
      case TYPE_RICH_CHAT:
      case TYPE_COLLABORATION:
        break;
      default:
        // unknown peer type = TYPE_CHAT
        type = 0;
        break;
    }
    setProperty(TYPE, Integer.toString(type));
  }

  public PeerAddress getAddress(){
    return address;
  }

  /**
   * Returns whether the stored value changed. A null value removes the key and reports a change
   * only if one was present; otherwise equal old and new values report false, so setting status 1
   * twice returns true, then false.
   */
  boolean setProperty(String name, Serializable value) {
    Serializable old = properties.put(name, value);
    if (value == null) {
      properties.remove(name);
      return old != null;
    }
    return !value.equals(old);
  }

  public Serializable getProperty(String name) {
    return properties.get(name);
  }

  public void setAddress(PeerAddress address){
    this.address = address;
  }

  /**
   * A peer with an offline placeholder address counts as disconnected, just like one with no
   * address.
   */
  public boolean isConnected() {
    return address != null && ! (address instanceof OfflinePeerAddress);
  }

  /**
   * Not written by writeExternal and not part of equals.
   */
  private boolean authenticated;
  public boolean isAuthenticated() {
    return authenticated;
  }

  void setAuthenticated(boolean b) {
    authenticated = b;
  }

  /**
   * Copying entry by entry into a Hashtable works because no null value is ever stored:
   * setProperty removes a key set to null.
   */
  Hashtable<String, Serializable> copyProperties() {
    Hashtable<String, Serializable> result = new Hashtable<String, Serializable>();
    synchronized (properties) {
      for (String key : properties.keySet()) {
        result.put(key, properties.get(key));
      }
    }
    return result;
  }

  /**
   * Uses the same fields as equals: the address and the whole property map.
   */
  public int hashCode() {
    return 41 * (address != null ? address.hashCode() : 0) + properties.hashCode();
  }
  
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof Peer)) return false;

    Peer other = (Peer)obj;

    if (address == null) {
      if (other.address != null) return false;
      return properties.equals(other.properties);
    }

    if (!address.equals(other.address)) return false;
    return properties.equals(other.properties);
  }

  public String toString() {
    return getName();
  }

  /**
   * Writes the address, the property count, then each name and value pair; readExternal reads them
   * in that order.
   */
  public void writeExternal(ObjectOutput out) throws IOException {
    out.writeObject(address);
    out.writeInt(properties.size());
    for (final Map.Entry<String, Serializable> entry : properties.entrySet()) {
      String name = entry.getKey();
      Serializable value = entry.getValue();
      out.writeUTF(name);
      out.writeObject(value);
    }
  }

  public void readExternal(ObjectInput in) throws ClassNotFoundException, IOException {
    address = (PeerAddress)in.readObject();
    int pairCount = in.readInt();
    // Clears first and then goes through setProperty, so a null value read from the stream leaves
    // no key.
    properties.clear();
    for (int i = 0; i < pairCount; ++i) {
      setProperty(in.readUTF(), (Serializable)in.readObject());
    }
  }

  private static final long serialVersionUID = 7380690316449717342L;
}
