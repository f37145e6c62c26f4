package com.caltalix.caliber;

/**
 * Concrete <code>RequirementEvent</code>
 * <p>
 * <code>RequirementEvent</code> extends
 * {@link com.caltalix.caliber.CaliberObjectEvent}
 * <p>
 * @see CaliberObject
 */

final class RequirementEvent extends CaliberObjectEvent
{
    /**
     * Associate this <code>RequirementEvent</code> with
     * a <code>CaliberObjectID</code> and <code>CaliberObjectEvent.Type</code>
     * @param sourceID
     * @param type
     * @param originatedInSession
     */
    public RequirementEvent(RequirementID sourceID, CaliberObjectEvent.Type type, boolean originatedInSession)
    {
        // All three values are kept by CaliberObjectEvent. This class adds no state of its own.
        super(sourceID, type, originatedInSession);
    }
    
    /**
     * <code>CaliberObjectEvent.Type</code> descriptor for 
     * <code>RequirementEvent</code>
     * <p>
     * <code>RequirementEvent.Type</code> extends
     * {@link com.caltalix.caliber.CaliberObjectEvent.Type}
     * <p>
     * @see CaliberObjectEvent
     */
    public static final class Type extends CaliberObjectEvent.Type
    {
        /**
         * Type describing move to trashcan event
         */
        public final static Type MOVED_TO_TRASHCAN = new Type("MOVED_TO_TRASHCAN");
        /**
         * Type describing restore event
         */
        public final static Type RESTORED = new Type("RESTORED");
        
        /**
         * Constructs a Type with the specified String type name.
         * <p>
         * @param typeString
         */
        protected Type(String typeString)
        {
            // Type is final and its constructor is protected, so code outside this package can
            // make no other Type values than the two constants.
            super(typeString);
        }
    }
}
