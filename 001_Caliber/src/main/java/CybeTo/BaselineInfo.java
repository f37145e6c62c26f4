/*
 * Public, mutable record of a numeric id, a baseline type, an array of requirement type ids and a
 * requirement count. It is streamed by BaselineInfoHelper.
 */
package CybeTo;

public final class BaselineInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int id_number = 0;
  public Caliber.eBaselineTypes type = null;
  public int requirement_type_ids[] = null;
  /**
   * Stored on its own; nothing here ties it to the length of requirement_type_ids.
   */
  public int requirement_count = 0;

  public BaselineInfo ()
  {
  } // ctor

  public BaselineInfo (int _id_number, Caliber.eBaselineTypes _type, int[] _requirement_type_ids, int _requirement_count)
  {
    id_number = _id_number;
    type = _type;
    requirement_type_ids = _requirement_type_ids;
    requirement_count = _requirement_count;
  } // ctor

} // class BaselineInfo
