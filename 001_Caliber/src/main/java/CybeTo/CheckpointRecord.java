/*
 * Mutable pair of an integer id and a change type, streamed by CheckpointRecordHelper; change_type
 * starts null.
 */
package CybeTo;

public final class CheckpointRecord implements org.omg.CORBA.portable.IDLEntity
{
  public int id_number = 0;
  public Caliber.eChangeType change_type = null;

  public CheckpointRecord ()
  {
  } // ctor

  public CheckpointRecord (int _id_number, Caliber.eChangeType _change_type)
  {
    id_number = _id_number;
    change_type = _change_type;
  } // ctor

} // class CheckpointRecord
