/*
 * Public, mutable record with five fields: a change type, a requirement id and version, and two
 * integers, position and depth.
 */
package CybeTo;

public final class BaselineChanges implements org.omg.CORBA.portable.IDLEntity
{
  public Caliber.eChangeType change_type = null;
  public int requirement_id = 0;
  /**
   * Starts null, and BaselineChangesHelper.write throws BAD_PARAM unless it is set.
   */
  public Caliber.VersionInfo requirement_version = null;
  public int position = 0;
  public int depth = 0;

  public BaselineChanges ()
  {
  } // ctor

  public BaselineChanges (Caliber.eChangeType _change_type, int _requirement_id, Caliber.VersionInfo _requirement_version, int _position, int _depth)
  {
    change_type = _change_type;
    requirement_id = _requirement_id;
    requirement_version = _requirement_version;
    position = _position;
    depth = _depth;
  } // ctor

} // class BaselineChanges
