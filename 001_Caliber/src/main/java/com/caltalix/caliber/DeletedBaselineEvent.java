package com.caltalix.caliber;

/**
 * Describes an event that has occurred to a DeletedBaseline.
 */
class DeletedBaselineEvent extends CaliberObjectEvent {
   /**
    * Creates a new DeletedBaselineEvent using the specified CaliberObjectID,
    * Type, and originatedInSession.
    */
   public DeletedBaselineEvent(final CaliberObjectID sourceID, final CaliberObjectEvent.Type type, final boolean originatedInSession) {
      super(sourceID, type, originatedInSession);
   }

   /**
    * Represents the type of event fired from a DeletedBaseline
    */
   static final class Type extends CaliberObjectEvent.Type {
      /**
       * Type that represents when all requirements of the deleted baseline have been deleted
       */
      public static final Type ALL_REQUIREMENTS_DELETED = new Type("ALL_REQUIREMENTS_DELETED");

      /**
       * The constructor is protected, so new types can only come from this package or subclasses.
       */
      protected Type(final String typeString) {
         super(typeString);
      }
   }
}
