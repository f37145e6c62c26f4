/*
 * Plain data record for one trace from a from_object to a to_object, marshalled field by field in
 * declaration order by TraceInfoHelper; the int fields travel as 32-bit IDL longs.
 */
package Caliber;


/// TRACEABILITY
public final class TraceInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int id_number = 0;
  public String name = "";
  public String description = "";
  /**
   * The no-argument constructor leaves this null, but TraceInfoHelper.write throws BAD_PARAM on a
   * null from_object or to_object, so both must be set before the record is sent.
   */
  public Caliber.CaliberObjectID from_object = null;
  public boolean from_object_changed = false;
  public int from_object_project = 0;
  public Caliber.CaliberObjectID to_object = null;
  public boolean to_object_changed = false;
  public int to_object_project = 0;
  public boolean suspect = false;

  public TraceInfo ()
  {
  } // ctor

  public TraceInfo (int _id_number, String _name, String _description, Caliber.CaliberObjectID _from_object, boolean _from_object_changed, int _from_object_project, Caliber.CaliberObjectID _to_object, boolean _to_object_changed, int _to_object_project, boolean _suspect)
  {
    id_number = _id_number;
    name = _name;
    description = _description;
    from_object = _from_object;
    from_object_changed = _from_object_changed;
    from_object_project = _from_object_project;
    to_object = _to_object;
    to_object_changed = _to_object_changed;
    to_object_project = _to_object_project;
    suspect = _suspect;
  } // ctor

} // class TraceInfo
