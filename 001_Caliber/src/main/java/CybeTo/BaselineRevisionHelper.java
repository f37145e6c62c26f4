/*
 * Moves BaselineRevision between CORBA streams and Any values, and builds its struct TypeCode
 * once, then caches it. The wire order is user_id_number, date_time, user_comment, then the
 * changes sequence, and read, write and the TypeCode members all follow it. The changes array is
 * handed whole to seqOfBaselineChangesHelper.
 */
package CybeTo;

public final class BaselineRevisionHelper
{
  private static String  _id = "IDL:CybeTo/BaselineRevision:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.BaselineRevision that)
  {
    a.insert_Streamable (new CybeTo.BaselineRevisionHolder (that));
  }

  public static CybeTo.BaselineRevision extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Builds the TypeCode on the first call and caches it. Building it also asks
   * seqOfBaselineChangesHelper for its TypeCode. A call that comes back here on the same thread
   * while __active is set gets a recursive TypeCode by id.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          _members0[0] = new org.omg.CORBA.StructMember (
            "user_id_number",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
            null);
          // date_time is declared as a signed 32-bit long, matching the Java int field and the
          // read_long and write_long calls.
          _members0[1] = new org.omg.CORBA.StructMember (
            "date_time",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
            null);
          _members0[2] = new org.omg.CORBA.StructMember (
            "user_comment",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null);
          _members0[3] = new org.omg.CORBA.StructMember (
            "changes",
            CybeTo.seqOfBaselineChangesHelper.type (),
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.BaselineRevisionHelper.id (), "BaselineRevision", _members0);
          // Cleared so that the flag marks only a build that is still in progress.
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.BaselineRevision read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.BaselineRevision value = new CybeTo.BaselineRevision ();
    value.user_id_number = istream.read_long ();
    value.date_time = istream.read_long ();
    value.user_comment = istream.read_string ();
    value.changes = CybeTo.seqOfBaselineChangesHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.BaselineRevision value)
  {
    ostream.write_long (value.user_id_number);
    ostream.write_long (value.date_time);
    ostream.write_string (value.user_comment);
    CybeTo.seqOfBaselineChangesHelper.write (ostream, value.changes);
  }

}
