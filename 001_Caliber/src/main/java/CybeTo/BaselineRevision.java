/*
 * Mutable record of a user id, an integer date_time, a comment and an array of BaselineChanges. It
 * is streamed by BaselineRevisionHelper.
 */
package CybeTo;

public final class BaselineRevision implements org.omg.CORBA.portable.IDLEntity
{
  public int user_id_number = 0;
  public int date_time = 0;
  public String user_comment = "";
  /**
   * Starts null; the array is streamed through seqOfBaselineChangesHelper.
   */
  public CybeTo.BaselineChanges changes[] = null;

  public BaselineRevision ()
  {
  } // ctor

  public BaselineRevision (int _user_id_number, int _date_time, String _user_comment, CybeTo.BaselineChanges[] _changes)
  {
    user_id_number = _user_id_number;
    date_time = _date_time;
    user_comment = _user_comment;
    changes = _changes;
  } // ctor

} // class BaselineRevision
