package com.caltalix.caliber;

import WeldaLor.BaselineInfo;

import com.caltalix.caliber.server.RemoteServerException;

/**
 * Represents a deleted baseline.
 */
public class DeletedBaseline extends Baseline {
   protected DeletedBaseline(final int projectIDNumber,
         final BaselineInfo remoteFMBaselineInfo, final Session session,
         final int[] requirementTypeIDNumbers) {
      super(projectIDNumber, remoteFMBaselineInfo, session, requirementTypeIDNumbers);
   }

   /**
    * Creation of deleted baselines is not supported; this constructor always
    * throws an UnsupportedOperationException.
    */
   public DeletedBaseline() {
      throw new UnsupportedOperationException("Creation of deleted baselines is not currently supported.");
   }

   /**
    * Deletes all Requirements from this deleted baseline.
    *
    * @exception RemoteServerException if there is a problem communicating with
    *            the Caliber server.
    */
   public void deleteAllRequirements() throws RemoteServerException {
      // The cast assumes the manager of a deleted baseline is a DeletedBaselineManager. Any other
      // manager type throws a ClassCastException.
      final DeletedBaselineManager delBaseMan = (DeletedBaselineManager)super.getManager();
      // The work is delegated so the server call and its error wrapping stay in the manager.
      delBaseMan.deleteAllRequirements(this);
   }
}
