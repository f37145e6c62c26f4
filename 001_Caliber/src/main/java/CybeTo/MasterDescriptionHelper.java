/*
 * Marshals the MasterDescription struct for CORBA and gives its TypeCode. The wire form is the
 * description string followed by slave_requirement_ids through Caliber.seqOfLongHelper. write and
 * read handle them in that order. insert wraps the value in MasterDescriptionHolder, extract
 * rebuilds it through read, and type makes the two-member struct TypeCode once and keeps it.
 */
package CybeTo;

public final class MasterDescriptionHelper
{
  private static String  _id = "IDL:CybeTo/MasterDescription:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.MasterDescription that)
  {
    a.insert_Streamable (new CybeTo.MasterDescriptionHolder (that));
  }

  public static CybeTo.MasterDescription extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // While a build is running, __active is true. If the build calls back into this method,
          // it gets a recursive TypeCode that refers to the repository id instead of starting
          // again.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members[0] = new org.omg.CORBA.StructMember (
            "description",
            _tcOf_members0,
            null);
          org.omg.CORBA.TypeCode _tcOf_members1 = null;
          // The id list's TypeCode comes from the same helper that marshals the list, so the
          // TypeCode and the wire form match.
          _tcOf_members1 = Caliber.seqOfLongHelper.type ();
          _members[1] = new org.omg.CORBA.StructMember (
            "slave_requirement_ids",
            _tcOf_members1,
            null);
          // __typeCode is set before __active goes back to false, so after a normal build the
          // outer null check lets callers skip the lock.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.MasterDescriptionHelper.id (), "MasterDescription", _members);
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

  /**
   * A new struct is filled in the order write sends the fields. Reading the list before the string
   * would misread the stream.
   */
  public static CybeTo.MasterDescription read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.MasterDescription value = new CybeTo.MasterDescription ();
    value.description = istream.read_string ();
    value.slave_requirement_ids = Caliber.seqOfLongHelper.read (istream);
    return value;
  }

  /**
   * The string is written first and the id list second, matching read.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.MasterDescription value)
  {
    ostream.write_string (value.description);
    Caliber.seqOfLongHelper.write (ostream, value.slave_requirement_ids);
  }

}
