package com.caltalix.caliber.event;

import com.caltalix.caliber.Session;
import com.caltalix.caliber.server.RemoteServerException;

/**
 * Lazily creates one remote and one local event source per manager and caches both.
 */
public class EventManager {
  private EventSource _remoteEventSource;
  private LocalEventSource _localEventSource;
  private Session _session;

  public EventManager(Session s) {
    _session = s;
  }

  /**
   * Checks to see if the Session has an event source available.  This
   * method is equivalent to calling isRemoteEventSourceEnabled().
   *
   * @return <code>true</code> if there is an event source available to the
   * Session; <code>false</code> otherwise
   * @throws RemoteServerException
   */
  public boolean isEventSourceEnabled() throws RemoteServerException {
    // Alias for isRemoteEventSourceEnabled.
    return isRemoteEventSourceEnabled();
  }

  /**
   * Checks to see if the Session has a remote event source available.
   * This method is equivalent to calling MPXEventSource's static
   * isRemoteServiceEnabled() method with the Session as an argument.
   *
   * @return <code>true</code> if the remote event service is enabled for
   * the Session; <code>false</code> otherwise
   * @throws RemoteServerException
   */
  public boolean isRemoteEventSourceEnabled() throws RemoteServerException {
    return MPXEventSource.isRemoteServiceEnabled(_session);
  }

  /**
   * Destroys any remote event source that may exist for the given Session.
   *
   * <p>If no remote event source for the Session exists, this
   * method does nothing. With this method's complement, getEventSource,
   * you can create an event source, use it, and then destroy it.</p>
   *
   * @see #getEventSource
   */
  public void destroyEventSource() {
    // Alias for destroyRemoteEventSource.
    destroyRemoteEventSource();
  }

  /**
   * Destroys any remote events source that may exist for the given
   * Session. If no remote event source for the Session exists, this
   * method does nothing.
   */
  public void destroyRemoteEventSource() {
    if (_remoteEventSource == null) {
      return;
    }
    ((MPXEventSource)_remoteEventSource).destroy();
    // Cleared so that the next getEventSource call creates a new source.
    _remoteEventSource = null;
  }

  /**
   * Gets the remote event source associated with the given Session.
   * This method's complement is destroyEventSource.
   *
   * @see #destroyEventSource
   * @return the remote event source, or <code>null</code> if none is enabled
   * @throws RemoteServerException
   * @throws RemoteEventSourceException
   */
  public EventSource getEventSource() throws RemoteServerException,
                                             RemoteEventSourceException {
    // Checked on every call. While the service is disabled this returns null, but an already
    // cached source is kept and not destroyed.
    if (!isEventSourceEnabled()) {
      return null;
    } else if (_remoteEventSource == null) {
      _remoteEventSource = new MPXEventSource(_session);
    }

    return _remoteEventSource;
  }

  /**
   * Gets the remote event source associated with the given Session.
   * This method's complement is destroyRemoteEventSource.
   *
   * @see #destroyRemoteEventSource
   * @return the remote event source, or <code>null</code> if none is enabled
   * @throws RemoteServerException
   * @throws RemoteEventSourceException
   */
  public EventSource getRemoteEventSource() throws RemoteServerException,
                                             RemoteEventSourceException {
    // Same as getEventSource, and it shares the same cached instance.
    if (!isEventSourceEnabled()) {
      return null;
    } else if (_remoteEventSource == null) {
      _remoteEventSource = new MPXEventSource(_session);
    }

    return _remoteEventSource;
  }

  /**
   * @return a LocalEventSource
   */
  public LocalEventSource getLocalEventSource() {
    // Created once. Its constructor reads the current user, so a server failure here surfaces as a
    // RuntimeException.
    if (_localEventSource == null) {
      _localEventSource = new LocalEventSource(_session);
    }

    return _localEventSource;
  }
}
