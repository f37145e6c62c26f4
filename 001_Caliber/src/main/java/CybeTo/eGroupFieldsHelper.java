/*
 * Converts eGroupFields to and from CORBA streams and Any values. write emits the member's integer
 * as a CORBA long and read maps it back through eGroupFields.from_int. insert and extract reuse
 * those two methods on the Any's own streams, with type() giving the enum TypeCode.
 */
package CybeTo;

public final class eGroupFieldsHelper
{
  private static String  _id = "IDL:CybeTo/eGroupFields:1.0";
  private static boolean _initializing;

  /**
   * Encodes into a fresh output stream, then loads that data into the Any together with the enum
   * TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, CybeTo.eGroupFields that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static CybeTo.eGroupFields extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Builds the TypeCode once using double-checked locking on the volatile field; the names must
   * stay in the order of their integers, 0 then 1.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (CybeTo.eGroupFieldsHelper.id (), "eGroupFields", new String[] { "REQUIREMENT_GROUP_NEW_MEMBER_LONG", "REQUIREMENT_GROUP_DELETED_MEMBER_LONG"} );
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
   * A long outside 0 or 1 makes from_int throw BAD_PARAM.
   */
  public static CybeTo.eGroupFields read (org.omg.CORBA.portable.InputStream istream)
  {
    return CybeTo.eGroupFields.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.eGroupFields value)
  {
    // A null member has no integer to send, so it is rejected with BAD_PARAM before anything is
    // written.
    if (value == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
    ostream.write_long (value.value ());
  }

}
