/*
 * Keeps four listener registries and dispatches events to them: state listeners grouped by
 * CaliberObject class, containment listeners each tied to a parent and child class pair, and plain
 * lists of discussion-message and requirement-tree listeners. Each add or remove call first
 * updates its registry and then calls a package-private post hook, which subclasses can override
 * and which does nothing here. Fire methods copy the relevant list and call each listener in it.
 * State listeners are chosen by the exact class of the event's source, and containment listeners
 * by the exact classes of parent and child.
 */
package com.caltalix.caliber.event;

import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.Session;

import java.util.Hashtable;
import java.util.Vector;

/**
 * EventSource is the base class for all sources that generate events. It
 * defines the common behavior of all event sources.
 *
 */
public abstract class EventSource {
  /**
   * Assigned by subclasses, because this class declares no constructor that sets it;
   * LocalEventSource sets it in its own constructor.
   */
  protected Session session;

  /**
   * Maps a CaliberObject class to a Vector of StateListeners registered for exactly that class; a
   * vector is created on the first add and stays in the table after it has been emptied.
   */
  private Hashtable stateListenerHash = new Hashtable();
  /**
   * Kept in registration order with duplicates allowed, so a listener added twice is called twice
   * for each event.
   */
  private Vector discussionListenerVector = new Vector();
  /**
   * Only added to and removed from here; no fire method in this class reads it.
   */
  private Vector requirementTreeListenerVector = new Vector();
  /**
   * Holds one ContainmentListenerVectorElement per add call, so one listener may appear under
   * several parent/child class pairs.
   */
  private Vector containmentListenerVector = new Vector();
  
  public void addStateListener(Class         caliberObjectClass,
                               StateListener listener) {
    // A class that is not CaliberObject or a subclass of it is refused; a null class makes
    // isAssignableFrom throw NullPointerException.
    if (!CaliberObject.class.isAssignableFrom(caliberObjectClass)) {
      throw new IllegalArgumentException(
        "The caliberObjectClass parameter is not derived from CaliberObject."
      );
    }

    // Reuses the vector already stored for the class or starts a new one; the put below stores a
    // new vector and simply re-stores an existing one.
    Vector v = (Vector)stateListenerHash.get(caliberObjectClass);
    if(v == null) {
      v = new Vector();
    }
    v.addElement(listener);
    stateListenerHash.put(caliberObjectClass, v);
    postAddStateListener(caliberObjectClass, listener);
  }

  public void addContainmentListener(Class parentCaliberObjectClass,
                                     Class childCaliberObjectClass,
                                     ContainmentListener listener) {
    // Both the listener and the two classes are checked before anything is stored, so a call that
    // throws leaves the registry unchanged.
    if (listener == null) {
      throw new NullPointerException("listener is null");
    }
    if (!CaliberObject.class.isAssignableFrom(parentCaliberObjectClass)) {
      throw new IllegalArgumentException(
        "The parentCaliberObjectClass parameter is not derived from CaliberObject."
      );
    }
    if (!CaliberObject.class.isAssignableFrom(childCaliberObjectClass)) {
      throw new IllegalArgumentException(
        "The childCaliberObjectClass parameter is not derived from CaliberObject."
      );
    }

    // The listener is stored with its class pair so that fire methods can filter on the pair and
    // removal can match the same triple.
    ContainmentListenerVectorElement clve =
      new ContainmentListenerVectorElement(
        listener, parentCaliberObjectClass, childCaliberObjectClass);
    containmentListenerVector.add(clve);
    postAddContainmentListener(parentCaliberObjectClass, childCaliberObjectClass, listener);
  }

  public void addDiscussionMessageListener(DiscussionMessageListener listener) {
    discussionListenerVector.addElement(listener);
    postAddDiscussionMessageListener(listener);
  }

  public void addRequirementTreeListener(RequirementTreeListener listener) {
    requirementTreeListenerVector.addElement(listener);
    postAddRequirementTreeListener(listener);
  }

  /**
   * Vector.removeElement drops only the first equal entry; an unknown listener leaves the list as
   * it was, and the hook runs either way.
   */
  public void removeRequirementTreeListener(RequirementTreeListener listener) {
    requirementTreeListenerVector.removeElement(listener);
    postRemoveRequirementTreeListener(listener);
  }

  public void removeDiscussionMessageListener(DiscussionMessageListener listener) {
    discussionListenerVector.removeElement(listener);
    postRemoveDiscussionMessageListener(listener);
  }

  public void removeStateListener(Class         caliberObjectClass,
                                  StateListener listener) {
    // A class with no registrations is skipped, yet postRemoveStateListener is still called.
    Vector v = (Vector)stateListenerHash.get(caliberObjectClass);
    if (v != null)
      v.removeElement(listener);
    postRemoveStateListener(caliberObjectClass, listener);
  }

  public void removeContainmentListener(Class parentCaliberObjectClass,
                                        Class childCaliberObjectClass,
                                        ContainmentListener listener) {
    // Builds a throwaway element so Vector.remove can find the first stored entry with an equal
    // listener and equal parent and child classes, which relies on
    // ContainmentListenerVectorElement.equals.
    ContainmentListenerVectorElement clve = new ContainmentListenerVectorElement(listener,
                                                                                 parentCaliberObjectClass,
                                                                                 childCaliberObjectClass);
    containmentListenerVector.remove(clve);
    postRemoveContainmentListener(parentCaliberObjectClass, childCaliberObjectClass, listener);
  }

  /*
   * These methods are used by derived classes to dispatch events
   * to the subscribed listeners.
   */
  public void fireDiscussionMessagePosted(DiscussionMessageEvent e) {
    if (discussionListenerVector == null) return;

    // Iterates a clone, so a listener that adds or removes listeners while being notified affects
    // only later dispatches, not this one.
    Vector listeners = (Vector)discussionListenerVector.clone();
    int count = listeners.size();
    for (int i = 0; i < count; i++) {
      DiscussionMessageListener listener = (DiscussionMessageListener)listeners.elementAt(i);
      listener.discussionMessagePosted(e);
    }
  }

  public void fireDiscussionMessageRead(DiscussionMessageEvent e) {
    if (discussionListenerVector == null) return;

    Vector listeners = (Vector)discussionListenerVector.clone();
    int count = listeners.size();
    for (int i = 0; i < count; i++) {
      DiscussionMessageListener listener = (DiscussionMessageListener)listeners.elementAt(i);
      listener.discussionMessageRead(e);
    }
  }

  public void fireDiscussionMessageRepliedTo(DiscussionMessageEvent e) {
    if (discussionListenerVector == null) return;

    Vector listeners = (Vector)discussionListenerVector.clone();
    int count = listeners.size();
    for (int i = 0; i < count; i++) {
      DiscussionMessageListener listener = (DiscussionMessageListener)listeners.elementAt(i);
      listener.discussionMessageRepliedTo(e);
    }
  }

  /**
   * Returns the vector registered for the exact class the source ID reports, or null if none was
   * ever added. A listener registered for a base class therefore gets no event whose source ID
   * reports a subclass.
   */
  private Vector getStateListeners(StateEvent e) {
    CaliberObjectID id = e.getSourceID();
    Class caliberObjectClass = id.getAssociatedObjectClass();
    return (Vector)stateListenerHash.get(caliberObjectClass);
  }

  public void fireObjectCreated(StateEvent e) {
    // Listeners are looked up by the class of the event's source object.
    Vector stateListenerVector = getStateListeners(e);
    // A null vector means no listener was ever registered for the class; an emptied vector passes
    // this check and notifies nobody.
    if (stateListenerVector == null) return;

    if (stateListenerVector != null) {
      Vector ListenerVector = (Vector)stateListenerVector.clone();
      for (int i = 0, count = ListenerVector.size(); i < count; i++) {
        StateListener listener = (StateListener)ListenerVector.elementAt(i);
        listener.objectCreated(e);
      }
    }
  }

  /**
   * Same lookup and snapshot dispatch as fireObjectCreated, calling objectDeleted.
   */
  public void fireObjectDeleted(StateEvent e) {
    Vector stateListenerVector = getStateListeners(e);
    if (stateListenerVector == null) return;

    Vector ListenerVector = (Vector)stateListenerVector.clone();
    for (int i = 0, count = ListenerVector.size(); i < count; i++) {
      StateListener listener = (StateListener)ListenerVector.elementAt(i);
      listener.objectDeleted(e);
    }
  }

  public void fireObjectModified(StateEvent e) {
    Vector stateListenerVector = getStateListeners(e);
    if (stateListenerVector == null) return;

    Vector ListenerVector = (Vector)stateListenerVector.clone();
    for (int i = 0, count = ListenerVector.size(); i < count; i++) {
      StateListener listener = (StateListener)ListenerVector.elementAt(i);
      listener.objectModified(e);
    }
  }

  public void fireObjectLocked(StateEvent e) {
    Vector stateListenerVector = getStateListeners(e);
    if (stateListenerVector == null) return;

    Vector ListenerVector = (Vector)stateListenerVector.clone();
    for (int i = 0, count = ListenerVector.size(); i < count; i++) {
      StateListener listener = (StateListener)ListenerVector.elementAt(i);
      listener.objectLocked(e);
    }
  }

  public void fireObjectUnlocked(StateEvent e) {
    Vector stateListenerVector = getStateListeners(e);
    if (stateListenerVector == null) return;

    Vector ListenerVector = (Vector)stateListenerVector.clone();
    for (int i = 0, count = ListenerVector.size(); i < count; i++) {
      StateListener listener = (StateListener)ListenerVector.elementAt(i);
      listener.objectUnlocked(e);
    }
  }

  /**
   * Drops every entry for the listener across all class pairs. It walks backwards so that removing
   * index i never shifts an entry not yet visited. The filtered copy replaces the field in one
   * assignment, so a fire method that already cloned the old vector finishes with it. A null
   * argument matches nothing, and no post hook is called.
   */
  public synchronized void removeContainmentListener(ContainmentListener l) {
    if (containmentListenerVector != null) {
      Vector v = (Vector)containmentListenerVector.clone();
      for (int i = v.size() - 1; i >= 0; i--) {
        if (((ContainmentListenerVectorElement)v.elementAt(i)).getContainmentListener().equals(l))
          v.removeElementAt(i);
      }
      containmentListenerVector = v;
    }
  }

  /**
   * Walks a snapshot and notifies only those entries whose parent and child classes both match the
   * event's IDs.
   */
  protected void fireObjectAddedToObject(ContainmentEvent e) {
    if (containmentListenerVector == null) return;

    Vector ListenerVector = (Vector)containmentListenerVector.clone();
    for (int i = 0, count = ListenerVector.size(); i < count; i++) {
      ContainmentListenerVectorElement clve =
        (ContainmentListenerVectorElement)ListenerVector.elementAt(i);
      if (clve.isEligibleForEvent(e))
        clve.getContainmentListener().objectAddedToObject(e);
    }
  }

  /**
   * Mirrors fireObjectAddedToObject, calling objectRemovedFromObject instead.
   */
  protected void fireObjectRemovedFromObject(ContainmentEvent e) {
    if (containmentListenerVector == null) return;

    Vector ListenerVector = (Vector)containmentListenerVector.clone();
    for (int i = 0, count = ListenerVector.size(); i < count; i++) {
      ContainmentListenerVectorElement clve =
        (ContainmentListenerVectorElement)ListenerVector.elementAt(i);
      if (clve.isEligibleForEvent(e))
        clve.getContainmentListener().objectRemovedFromObject(e);
    }
  }

  /*
   * Hooks that derived classes override to add their own functionality
   * when listeners are added or removed.
   */
  void postAddStateListener(Class caliberObjectClass, StateListener listener) {
  }

  /**
   * Being package-private, these hooks can be overridden only by subclasses in this package; each
   * runs after its registry change is already made.
   */
  void postAddContainmentListener(Class parentCaliberObjectClass,
                                  Class childCaliberObjectClass,
                                  ContainmentListener listener) {
  }
  void postAddDiscussionMessageListener(DiscussionMessageListener listener) {
  }
  void postAddRequirementTreeListener(RequirementTreeListener listener) {
  }
  void postRemoveRequirementTreeListener(RequirementTreeListener listener) {
  }
  void postRemoveDiscussionMessageListener(DiscussionMessageListener listener) {
  }
  void postRemoveStateListener(Class caliberObjectClass, StateListener listener) {
  }
  void postRemoveContainmentListener(Class parentCaliberObjectClass,
                                     Class childCaliberObjectClass,
                                     ContainmentListener listener) {
  }

  /**
   * Pairs a containment listener with the parent and child classes it was registered for, giving
   * both the dispatch filter and the identity used for removal.
   */
  private class ContainmentListenerVectorElement {
    ContainmentListener _containmentListener  = null;
    private Class       _parentObjectClass    = null;
    private Class       _childObjectClass     = null;

    public ContainmentListenerVectorElement(
      ContainmentListener containmentListener,
      Class parentObjectClass,
      Class childObjectClass) {

      _containmentListener = containmentListener;
      _parentObjectClass = parentObjectClass;
      _childObjectClass = childObjectClass;
    }

    public ContainmentListener getContainmentListener() {
      return _containmentListener;
    }

    public Class getParentObjectClass() {
      return _parentObjectClass;
    }

    public Class getChildObjectClass() {
      return _childObjectClass;
    }

    /**
     * Example: an entry registered for parent class P and child class C accepts an event only when
     * the parent ID reports exactly P and the child ID exactly C; a subclass of either fails the
     * equals test.
     */
    public boolean isEligibleForEvent(ContainmentEvent event) {
      CaliberObjectID eventParentID =  event.getParentObjectID();
      Class eventParentClass = eventParentID.getAssociatedObjectClass();      
      if (!_parentObjectClass.equals(eventParentClass)) {
        return false;
      }

      CaliberObjectID eventChildID =  event.getChildObjectID();
      Class eventChildClass = eventChildID.getAssociatedObjectClass();
      if (!_childObjectClass.equals(eventChildClass)) {
        return false;
      }

      return true;
    }

    /**
     * Two elements are equal when the listener, the parent class and the child class are all
     * equal; removal by triple depends on this.
     */
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null || getClass() != obj.getClass()) return false;

      ContainmentListenerVectorElement other =
        (ContainmentListenerVectorElement)obj;

      return _containmentListener.equals(other._containmentListener) &&
      _parentObjectClass.equals(other._parentObjectClass) &&
      _childObjectClass.equals(other._childObjectClass);
    }
  }
}
