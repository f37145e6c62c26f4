/*
 * Struct describing one revision: the user's number and name, an int date_time, a comment, a
 * major-change flag, the requirement's VersionInfo and an array of RequirementChange. The strings
 * default to empty, but requirement_version and changes default to null. RequirementRevisionHelper
 * writes all seven fields.
 */
package CybeTo;

public final class RequirementRevision implements org.omg.CORBA.portable.IDLEntity
{
  public int user_id_number = 0;
  public String user_name = "";
  /**
   * date_time is a 32-bit int, the same width as getServerUTCTime's result.
   */
  public int date_time = 0;
  public String user_comment = "";
  public boolean major_version_change = false;
  /**
   * Must be set before the struct is written, because RequirementRevisionHelper.write raises
   * BAD_PARAM when it is null.
   */
  public Caliber.VersionInfo requirement_version = null;
  public CybeTo.RequirementChange changes[] = null;

  public RequirementRevision ()
  {
  } // ctor

  public RequirementRevision (int _user_id_number, String _user_name, int _date_time, String _user_comment, boolean _major_version_change, Caliber.VersionInfo _requirement_version, CybeTo.RequirementChange[] _changes)
  {
    user_id_number = _user_id_number;
    user_name = _user_name;
    date_time = _date_time;
    user_comment = _user_comment;
    major_version_change = _major_version_change;
    requirement_version = _requirement_version;
    changes = _changes;
  } // ctor

} // class RequirementRevision
