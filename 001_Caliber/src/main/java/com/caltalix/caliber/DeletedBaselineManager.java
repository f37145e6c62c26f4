package com.caltalix.caliber;

import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.server.RemoteServerException;

import java.util.Vector;

/**
 * Handles operations on deleted baselines.
 *
 * <p>Extends BaselineManager.</p>
 */
public final class DeletedBaselineManager extends BaselineManager {
   private transient Vector deletedBaselineListeners;

   /**
    * Creates a new DeletedBaselineManager.
    *
    * <p>Called internally to create a new instance of a DeletedBaselineManager and
    * associate it with the Session.</p>
    *
    * @param caliberSession Session to be associated with DeletedBaselineManager.
    */
   public DeletedBaselineManager(final Session caliberSession,
         final ProjectManager projectManager, CaliberObjectCache objectCache) {
      super(caliberSession, projectManager, objectCache);
   }

   /**
    * Removes all requirements from a deleted baseline.
    * @param delBaseline the DeletedBaseline to delete all requirements from.
    * @throws RemoteServerException if there is a problem communicating with
    *            the Caliber server.
    */
   public void deleteAllRequirements(final DeletedBaseline delBaseline)
         throws RemoteServerException {
      // The purge is keyed by project ID, not by baseline ID. Every requirement in the project's
      // deleted baseline is removed.
      final int projectIDNumber = delBaseline.getProject().getID().getIDNumber();

      try
      {
         super.getRequirementManager().purgeDeletedBaseline(projectIDNumber);
      }
      catch(final Exception ex)
      {
         // Any failure, including unchecked ones from the remote call, is wrapped as a
         // RemoteServerException.
         throw new RemoteServerException(ex);
      }
   }
}
