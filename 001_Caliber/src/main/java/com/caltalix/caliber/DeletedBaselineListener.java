package com.caltalix.caliber;

/**
 * Listens for events from deleted baselines.
 */
interface DeletedBaselineListener extends CaliberObjectListener {
   /**
    * Notifies that all requirements from this deleted baseline have been removed.
    */
   public void allRequirementsDeleted(final DeletedBaselineEvent delBaseEvent);
}
