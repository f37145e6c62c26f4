/*
 * Streams CreateModInfo to and from CORBA streams and Any values, and builds its struct TypeCode
 * once, then caches it. read, write and the TypeCode members all use the field order user_id,
 * time, user_comment.
 */
package CybeTo;

public final class CreateModInfoHelper
{
  private static String  _id = "IDL:CybeTo/CreateModInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.CreateModInfo that)
  {
    a.insert_Streamable (new CybeTo.CreateModInfoHolder (that));
  }

  public static CybeTo.CreateModInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Double-checked build under a lock on TypeCode.class. __active makes a re-entry on the same
   * thread return a recursive TypeCode instead of recursing forever.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          _members0[0] = new org.omg.CORBA.StructMember (
            "user_id",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
            null);
          // Unlike user_id, time is an unsigned long, so it is read and written with read_ulong
          // and write_ulong to keep the TypeCode and the stream in step.
          _members0[1] = new org.omg.CORBA.StructMember (
            "time",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong),
            null);
          _members0[2] = new org.omg.CORBA.StructMember (
            "user_comment",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.CreateModInfoHelper.id (), "CreateModInfo", _members0);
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

  public static CybeTo.CreateModInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.CreateModInfo value = new CybeTo.CreateModInfo ();
    value.user_id = istream.read_long ();
    // The unsigned value keeps its bits in a signed int. A wire value of 3000000000 reads back as
    // -1294967296, and writing that int sends 3000000000 again.
    value.time = istream.read_ulong ();
    value.user_comment = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.CreateModInfo value)
  {
    ostream.write_long (value.user_id);
    ostream.write_ulong (value.time);
    ostream.write_string (value.user_comment);
  }

}
