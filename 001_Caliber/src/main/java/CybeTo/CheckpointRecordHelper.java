/*
 * Streams CheckpointRecord to and from CORBA streams and Any values, and builds its two-member
 * struct TypeCode once. read and write both take id_number first and change_type second, the same
 * order as the TypeCode members, so all three must change together.
 */
package CybeTo;

public final class CheckpointRecordHelper
{
  private static String  _id = "IDL:CybeTo/CheckpointRecord:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.CheckpointRecord that)
  {
    a.insert_Streamable (new CybeTo.CheckpointRecordHolder (that));
  }

  /**
   * Reads from the Any's stream without first checking its TypeCode, so it relies on the Any
   * holding this struct.
   */
  public static CybeTo.CheckpointRecord extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The first call builds and caches the TypeCode under a lock on TypeCode.class. While __active
   * is set, a re-entry on the same thread gets a recursive TypeCode for this id instead.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          _members0[0] = new org.omg.CORBA.StructMember (
            "id_number",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
            null);
          _members0[1] = new org.omg.CORBA.StructMember (
            "change_type",
            Caliber.eChangeTypeHelper.type (),
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.CheckpointRecordHelper.id (), "CheckpointRecord", _members0);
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

  public static CybeTo.CheckpointRecord read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.CheckpointRecord value = new CybeTo.CheckpointRecord ();
    value.id_number = istream.read_long ();
    value.change_type = Caliber.eChangeTypeHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.CheckpointRecord value)
  {
    ostream.write_long (value.id_number);
    Caliber.eChangeTypeHelper.write (ostream, value.change_type);
  }

}
