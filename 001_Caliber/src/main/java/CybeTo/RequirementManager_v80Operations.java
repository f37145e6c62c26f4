/*
 * Adds discussion, checkpoint, server-clock and description-search operations on top of the v70
 * set. RequirementManager_v80 combines this interface with the v70 remote interface.
 */
package CybeTo;

import Caliber.CLIENT_ERROR;
import Caliber.CaliberObjectID;
import Caliber.INVALID_FILTER_TYPE;
import Caliber.INVALID_QUERY;
import Caliber.OBJECT_DOES_NOT_EXIST;
import Caliber.SERVER_ERROR;
import Caliber.USER_NOT_AUTHORIZED;

public interface RequirementManager_v80Operations  extends CybeTo.RequirementManager_v70Operations
{
  /**
   * CanReadPrivateItems is passed by the caller, so the server receives it as an argument rather
   * than working it out from the session.
   */
  UnreadDiscussionInfo[] getDiscussionItems (int session_id, int project_id, boolean CanReadPrivateItems) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;
  CheckpointRecord[] getCheckpointRecords (int session_id, int checkpoint_type, int parent_id) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;
  /**
   * The only operation here that takes no session id and declares no user exceptions. The time
   * comes back as a 32-bit int.
   */
  int getServerUTCTime ();
  /**
   * Returns the same RequirementQuery summary as the other start methods. The limit and flag_mask
   * values are forwarded unchanged.
   */
  RequirementQuery startSearchDescriptionQuery_v80
      (int session_id, int project_id, String search_string, boolean case_sensitive, boolean full_description, CaliberObjectID current_version, int limit, short flag_mask) throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;
} // interface RequirementManager_v80Operations
