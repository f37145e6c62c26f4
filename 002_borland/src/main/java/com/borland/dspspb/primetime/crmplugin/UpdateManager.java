/*
 * Tracks Caliber objects that are about to be edited so that they can later be saved together or
 * rolled back. After init registers it as an event listener, each "willbechanged" event locks the
 * object when needed and records it, and a requirement also gets a snapshot of its description
 * text, a clone and copies of its attribute values. saveAll writes every tracked object, posts
 * "wassaved" or "wasadded" and releases its lock. rollbackAll restores existing objects from the
 * snapshots and posts "wasrestored", or "wasdeleted" for new ones. Both then clear all four
 * collections, so a snapshot lasts only until the next save or rollback.
 */
package com.borland.dspspb.primetime.crmplugin;

import com.borland.dspspb.primetime.crmplugin.error.ErrorHandler;
import com.borland.dspspb.primetime.crmplugin.event.CaliberObjectChangeEvent;
import com.borland.dspspb.primetime.crmplugin.event.EventManager;
import com.borland.dspspb.primetime.crmplugin.event.IEventListener;
import com.borland.primetime.util.logging.IdeLog;
import com.caltalix.caliber.LockableCaliberObject;
import com.caltalix.caliber.MutableCaliberObject;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.RequirementDescription;
import com.caltalix.caliber.RequirementManager;
import com.caltalix.caliber.User;
import com.caltalix.caliber.attribute.AttributeValue;
import com.caltalix.caliber.attribute.UDAListValue;
import com.caltalix.caliber.security.CaliberSecurityException;
import com.caltalix.caliber.server.RemoteServerException;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UpdateManager implements IEventListener {
  /**
   * The objects edited since the last save or rollback; because this is a set, an object equal to
   * one already held is tracked once, and only its first add takes a snapshot.
   */
  private HashSet<MutableCaliberObject> changedObjects = new HashSet<MutableCaliberObject>();
  /**
   * The pre-edit description text, keyed by requirement; restoreRequirement treats a missing entry
   * as "nothing to restore".
   */
  private Map<Requirement, String> originalDescriptions = new HashMap<Requirement, String>();
  /**
   * Clones made at tracking time; status, priority and owner are copied back from these on
   * rollback.
   */
  private Map<Requirement, Requirement> originalRequirements = new HashMap<Requirement, Requirement>();
  private Map<Requirement, AttributeSnapshot> originalAttributes = new HashMap<Requirement, AttributeSnapshot>();
  /**
   * Created on the first getInstance call and shared after that.
   */
  private static UpdateManager instance;
  /**
   * Keeps init from registering the listener twice; shutdown leaves it true, so a later init
   * registers nothing.
   */
  private boolean initialized;

  private UpdateManager() {
  }

  public static UpdateManager getInstance() {
    if(instance == null)
      instance = new UpdateManager();
    return instance;
  }

  public void init() {
    if(!initialized) {
      EventManager.addEventListener(this);
      initialized = true;
    }
  }

  public void shutdown() {
    EventManager.removeEventListener(this);
  }

  /**
   * Other event classes and types are ignored. For "willdeleted" the object is removed on the
   * server, and "wasdeleted" is posted even when removeObject reported a failure.
   */
  public synchronized void event(EventObject event) {
    if(event instanceof CaliberObjectChangeEvent) {
      if("willbechanged".equals(((CaliberObjectChangeEvent)event).getType())) {
        trackObject((MutableCaliberObject)event.getSource());
      } else if("willdeleted".equals(((CaliberObjectChangeEvent) event).getType())) {
        MutableCaliberObject object = (MutableCaliberObject)event.getSource();
        removeObject(object);
        EventManager.asyncEvent(new CaliberObjectChangeEvent("wasdeleted", object));
      }
    }
  }

  /**
   * The action text is passed on to Requirement.save as its save message. Each object's lock is
   * released in saveObject, whether or not a write happened.
   */
  public synchronized void saveAll(String action) {
    for(Iterator i = changedObjects.iterator(); i.hasNext();) {
      MutableCaliberObject caliberObject = (MutableCaliberObject)i.next();
      if(caliberObject instanceof Requirement) {
        Requirement requirement = (Requirement)caliberObject;
        // The description may have been edited in place while isModified stays false. Example: the
        // snapshot is "Old" and the current text is "New", so a fresh
        // RequirementDescription("New") is set through setDescription, and saveObject, which
        // writes only modified or new objects, then sees the requirement as modified.
        if(!requirement.isModified()) {
          String description = originalDescriptions.get(requirement);
          if(description != null && !description.equals(requirement.getDescription().getText()))
            try {
              requirement.setDescription(new RequirementDescription(requirement.getDescription().getText()));
            } catch(CaliberSecurityException ignored) {
            }
        }
      }
      saveObject(caliberObject, action);
    }
    originalAttributes.clear();
    originalRequirements.clear();
    originalDescriptions.clear();
    changedObjects.clear();
  }

  /**
   * New objects were never stored on the server, so they get no rollback and are announced as
   * deleted so that views drop them. Existing objects are rolled back, then given their snapshot
   * values, then unlocked. A failure in those steps is reported, but "wasrestored" is still
   * posted.
   */
  public synchronized void rollbackAll() {
    for(Iterator i = changedObjects.iterator(); i.hasNext();) {
      MutableCaliberObject caliberObject = (MutableCaliberObject)i.next();
      if(!caliberObject.isNew()) {
        caliberObject.rollback();
        try {
          if(caliberObject instanceof Requirement)
            restoreRequirement((Requirement)caliberObject);
          if(caliberObject instanceof LockableCaliberObject)
            if(((LockableCaliberObject)caliberObject).isLockedByCurrentUser())
              ((LockableCaliberObject)caliberObject).unlock();
        } catch(Exception e) {
          ErrorHandler.handleError(caliberObject, e);
        }
        EventManager.asyncEvent(new CaliberObjectChangeEvent("wasrestored", caliberObject));
      } else {
        EventManager.asyncEvent(new CaliberObjectChangeEvent("wasdeleted", caliberObject));
      }
    }
    originalAttributes.clear();
    originalRequirements.clear();
    originalDescriptions.clear();
    changedObjects.clear();
  }

  /**
   * The lock is taken before the object is recorded. If lock throws RemoteServerException, the add
   * below is skipped, so the object is neither tracked nor snapshotted.
   */
  private void trackObject(MutableCaliberObject caliberObject) {
    try {
      if(caliberObject instanceof LockableCaliberObject &&
          !((LockableCaliberObject) caliberObject).isNew() &&
          !((LockableCaliberObject) caliberObject).isLockedByCurrentUser())
        ((LockableCaliberObject)caliberObject).lock();
      synchronized(changedObjects) {
        // add is true only on the first insert, so the snapshot keeps the state from before the
        // first edit and is not overwritten by later events.
        if(changedObjects.add(caliberObject) && caliberObject instanceof Requirement)
          snapshotRequirement((Requirement)caliberObject);
      }
    } catch(RemoteServerException e) {
      ErrorHandler.handleError(caliberObject, e);
    }
  }

  /**
   * The description text is stored outside the clone try. If clone fails, the text can still be
   * restored, but there is no clone or attribute snapshot for this requirement.
   */
  private void snapshotRequirement(Requirement requirement) throws CaliberSecurityException {
    originalDescriptions.put(requirement, requirement.getDescription().getText());
    try {
      originalRequirements.put(requirement, (Requirement)requirement.clone());
      originalAttributes.put(requirement, new AttributeSnapshot(requirement));
    } catch(CloneNotSupportedException ignored) {
      IdeLog.debugStackTrace();
    }
  }

  /**
   * This acts only when a description snapshot exists. Each setter has its own guard, so a
   * security refusal on one field does not skip the others; attributes are restored last.
   */
  private void restoreRequirement(Requirement requirement) throws RemoteServerException {
    String description = originalDescriptions.get(requirement);
    if(description != null) {
      try {
        requirement.getDescription().setText(description);
      } catch(CaliberSecurityException ignored) {
      }
      Requirement original = originalRequirements.get(requirement);
      if(original != null) {
        UDAListValue status = original.getStatus();
        UDAListValue priority = original.getPriority();
        User owner = original.getOwner();
        try {
          requirement.setStatus(status);
        } catch(CaliberSecurityException ignored) {
        }
        try {
          requirement.setPriority(priority);
        } catch(CaliberSecurityException ignored) {
        }
        try {
          requirement.setOwner(owner);
        } catch(CaliberSecurityException ignored) {
        }
      }
      AttributeSnapshot attributeSnapshot = originalAttributes.get(requirement);
      if(attributeSnapshot != null)
        attributeSnapshot.restoreAttributes(requirement);
    }
  }

  private void removeObject(MutableCaliberObject caliberObject) {
    try {
      caliberObject.remove();
    } catch(Exception e) {
      ErrorHandler.handleError(caliberObject, e);
    }
  }

  /**
   * Modified existing objects post "wassaved" and new objects post "wasadded"; an unmodified
   * existing object is not written and posts nothing. Requirements are saved with the message and
   * then get their ID refreshed.
   */
  private void saveObject(MutableCaliberObject caliberObject, String message) {
    try {
      if(caliberObject.isModified() && !caliberObject.isNew()) {
        if(caliberObject instanceof Requirement) {
          ((Requirement)caliberObject).save(message);
          refreshRequirementId((Requirement)caliberObject);
        } else {
          caliberObject.save();
        }
        EventManager.asyncEvent(new CaliberObjectChangeEvent("wassaved", caliberObject));
      } else if(caliberObject.isNew()) {
        if(caliberObject instanceof Requirement) {
          ((Requirement)caliberObject).save(message);
          refreshRequirementId((Requirement)caliberObject);
        } else {
          caliberObject.save();
        }
        EventManager.asyncEvent(new CaliberObjectChangeEvent("wasadded", caliberObject));
      }
    } catch(RemoteServerException e) {
      ErrorHandler.handleError(caliberObject, e);
    }
    // This sits in its own try after the save, so the lock is released even when the save threw.
    try {
      if(caliberObject instanceof LockableCaliberObject)
        if(((LockableCaliberObject)caliberObject).isLockedByCurrentUser())
          ((LockableCaliberObject)caliberObject).unlock();
    } catch(Exception e) {
      ErrorHandler.handleError(caliberObject, e);
    }
  }

  /**
   * Loads the stored copy by ID number through the session's RequirementManager and copies its
   * RequirementID onto the in-memory object.
   */
  private void refreshRequirementId(Requirement requirement) throws RemoteServerException {
    RequirementManager manager = (RequirementManager)requirement.getSession().getManager(Requirement.class);
    Requirement stored = manager.get(requirement.getIDNumber());
    requirement.resetID(stored.getRequirementID());
  }

  /**
   * Returns a shallow copy, so callers can iterate over it without holding this monitor and
   * without seeing later changes.
   */
  public synchronized Set changed() {
    return (Set)changedObjects.clone();
  }

  public synchronized int getChangedCount() {
    return changedObjects.size();
  }

  /**
   * Probes availability by locking and then unlocking at once. New objects, and objects already
   * locked by the current user, count as available.
   */
  public synchronized static boolean isLockAvailable(LockableCaliberObject caliberObject) {
    if(!caliberObject.isNew()) {
      if(caliberObject.isLockedByCurrentUser()) {
        return true;
      } else {
        try {
          caliberObject.lock();
          caliberObject.unlock();
        } catch(RemoteServerException e) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Copies every attribute value when a requirement is first tracked. If a clone fails, the loop
   * stops and the values cloned before it are kept; restoreAttributes sets each kept value back
   * and skips those the server refuses.
   */
  class AttributeSnapshot {
    List<AttributeValue> attributeValues = new ArrayList<AttributeValue>();

    AttributeSnapshot(Requirement requirement) {
      AttributeValue[] values = requirement.getAttributeValues();
      try {
        for(int i = 0; i < values.length; i++)
          attributeValues.add((AttributeValue)values[i].clone());
      } catch(CloneNotSupportedException ignored) {
        IdeLog.debugStackTrace();
      }
    }

    void restoreAttributes(Requirement requirement) {
      for(AttributeValue attributeValue : attributeValues) {
        try {
          requirement.setAttributeValue(attributeValue);
        } catch(CaliberSecurityException ignored) {
        }
      }
    }
  }
}
