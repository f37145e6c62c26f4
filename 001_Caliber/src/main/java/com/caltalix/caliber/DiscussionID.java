package com.caltalix.caliber;

/**
 * An object that identifies a Discussion object.
 * Extends CaliberObjectID.
 *
 * <p>Discussions do not have IDs of their own.  The Discussion's DiscussionID
 * uses the ID of the associated Project or Requirement.</p>
 *
 * @see Discussion
 * @see DiscussionManager
 */
public class DiscussionID extends CaliberObjectID {
   /**
    * Creates a DiscussionID for a Discussion associated with the object
    * identified by the specified ID.
    *
    * @param assocObjectID ID of the associated Project or Requirement.
    */
   public DiscussionID(final CaliberObjectID assocObjectID) {
      // The remote object type is carried over from the associated object. getAssociatedObject
      // uses it to choose between project and requirement.
      super(assocObjectID.getIDNumber(), Discussion.class, assocObjectID.getRemoteObjectType());
   }
}
