/*
 * Converts eRequirementActions to and from CORBA streams and Any values. write emits the member's
 * integer as a long and read maps it back through eRequirementActions.from_int. insert and extract
 * apply those methods to the Any's streams, while type() lazily creates the enum TypeCode.
 */
package CybeTo;

public final class eRequirementActionsHelper
{
  private static String  _id = "IDL:CybeTo/eRequirementActions:1.0";
  private static boolean _initializing;

  /**
   * Encodes into a new stream, then loads that data into the Any along with the enum TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, CybeTo.eRequirementActions that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static CybeTo.eRequirementActions extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Double-checked locking over the volatile field builds the TypeCode once; the names must keep
   * the order 0, 1, 2 of their integers.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (CybeTo.eRequirementActionsHelper.id (), "eRequirementActions", new String[] { "CREATE_REQUIREMENT", "MODIFY_REQUIREMENT", "DELETE_REQUIREMENT"} );
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.eRequirementActions read (org.omg.CORBA.portable.InputStream istream)
  {
    // Out-of-range longs end in BAD_PARAM from from_int.
    return CybeTo.eRequirementActions.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.eRequirementActions value)
  {
    // Null is rejected with BAD_PARAM, and nothing reaches the stream.
    if (value == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
    ostream.write_long (value.value ());
  }

}
