package com.caltalix.caliber.event;

import MPX.MPX_REGISTRYOperations;

import com.caltalix.caliber.Session;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.UnicodeHelper;

/**
 * The remote event source of a Session: events of other sessions, delivered
 * by the message broker the server names in its registry (key "MPX", values
 * "Broker", "Broker2", "Server" and "Enable").
 *
 * <p>The broker's client is outside code that this SDK does not hold. While
 * the server names no broker, remote events count as not enabled; when it
 * names one, creating the source reports that no client for it is
 * available.</p>
 */
public class MPXEventSource extends EventSource {
  /**
   * @throws RemoteEventSourceException if the server names no broker, or no
   * client for the named broker is available
   */
  MPXEventSource(Session session) throws RemoteServerException,
                                         RemoteEventSourceException {
    this.session = session;
    String broker = getBroker(session);
    if (broker == null) {
      throw new RemoteEventSourceException(
        "Remote events are not enabled: the server names no message broker.");
    }
    throw new RemoteEventSourceException(
      "No client is available for the message broker " + broker + ".");
  }

  /**
   * Remote events are enabled when the server's registry names a broker
   * and its enable flag is set.
   *
   * @return <code>true</code> if the remote event service is enabled for
   * the Session; <code>false</code> otherwise
   * @throws RemoteServerException if the registry cannot be read
   */
  public static boolean isRemoteServiceEnabled(Session session)
    throws RemoteServerException {
    if (getBroker(session) == null) {
      return false;
    }
    String enable = getRegistryItem(session, MPX_REGISTRYOperations.ENABLE);
    return "1".equals(enable) || "true".equalsIgnoreCase(enable);
  }

  /**
   * Releases the source's hold on the broker. A source holds nothing while
   * no broker client is available.
   */
  public void destroy() {
  }

  /**
   * @return the broker named first, or <code>null</code> if none is named
   */
  private static String getBroker(Session session)
    throws RemoteServerException {
    String broker = getRegistryItem(session, MPX_REGISTRYOperations.BROKER);
    if (broker == null) {
      broker = getRegistryItem(session, MPX_REGISTRYOperations.BROKER_SECONDARY);
    }
    return broker;
  }

  /**
   * Reads the value <code>name</code> of the registry key "MPX".
   *
   * @return the value, or <code>null</code> if it is empty or absent
   */
  private static String getRegistryItem(Session session, String name)
    throws RemoteServerException {
    String value;
    try {
      value = session.getRemoteFrameworkManager().getRegistryItem(
        UnicodeHelper.toUTF8(MPX_REGISTRYOperations.KEY + "\\" + name));
    } catch (RemoteServerException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new RemoteServerException(ex);
    }
    if (value == null) {
      return null;
    }
    value = UnicodeHelper.toDCE(value).trim();
    return value.length() == 0 ? null : value;
  }
}
