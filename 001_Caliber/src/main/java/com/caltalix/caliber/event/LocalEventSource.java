/*
 * Turns a bare CaliberObjectID into a StateEvent of the matching type, stamped with the session's
 * current user and marked as originating in this session, then hands it to the inherited dispatch.
 * EventManager creates one of these per manager, on the first getLocalEventSource call.
 */
package com.caltalix.caliber.event;

import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.UserID;
import com.caltalix.caliber.server.RemoteServerException;

public class LocalEventSource extends EventSource {
  private UserID _currentUserID = null;
  LocalEventSource(Session session) {
    this.session = session;
    try {
      // The user ID is read once here and reused for every event this source builds; a
      // RemoteServerException is rethrown unchecked, so construction fails instead of leaving the
      // ID null.
      _currentUserID = session.getCurrentUser().getUserID();
    } catch (RemoteServerException ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Each fire method here overloads the inherited one that takes a StateEvent, so callers holding
   * a ready-made StateEvent still reach EventSource directly.
   */
  public void fireObjectCreated(CaliberObjectID newID) {
    StateEvent e = new StateEvent(newID,
                                  StateEvent.Type.CREATED,
                                  _currentUserID,
                                  true);
    super.fireObjectCreated(e);
  }


  public void fireObjectDeleted(CaliberObjectID oid) {
    StateEvent e =
      new StateEvent(oid, StateEvent.Type.DELETED, _currentUserID, true);
    super.fireObjectDeleted(e);
  }

  public void fireObjectModified(CaliberObjectID oid) {
    StateEvent e =
      new StateEvent(oid, StateEvent.Type.MODIFIED, _currentUserID, true);
    super.fireObjectModified(e);
  }

  public void fireObjectLocked(CaliberObjectID oid) {
      StateEvent e =
        new StateEvent(oid, StateEvent.Type.LOCKED, _currentUserID, true);
    super.fireObjectLocked(e);
  }

  public void fireObjectUnlocked(CaliberObjectID oid) {
    StateEvent e =
      new StateEvent(oid, StateEvent.Type.UNLOCKED, _currentUserID, true);
    super.fireObjectUnlocked(e);
  }
}
