/*
 * Moves eNewDescriptionType between CORBA streams and Any values. write sends the member's integer
 * as a long and read decodes it through eNewDescriptionType.from_int. insert and extract go
 * through those same two methods, and type() supplies the enum TypeCode that insert attaches.
 */
package CybeTo;

public final class eNewDescriptionTypeHelper
{
  private static String  _id = "IDL:CybeTo/eNewDescriptionType:1.0";
  private static boolean _initializing;

  /**
   * Writes the value to a stream made by the Any, then has the Any read it back with the enum
   * TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, CybeTo.eNewDescriptionType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static CybeTo.eNewDescriptionType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Creates the TypeCode only on first use, with a second null check under the lock so that racing
   * threads build it once; the name list must follow the integer order 0, 1.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (CybeTo.eNewDescriptionTypeHelper.id (), "eNewDescriptionType", new String[] { "eHTML_TEXT", "eMASTER_REQUIREMENT_ID"} );
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.eNewDescriptionType read (org.omg.CORBA.portable.InputStream istream)
  {
    // An unknown integer, such as 5, ends in BAD_PARAM from from_int.
    return CybeTo.eNewDescriptionType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.eNewDescriptionType value)
  {
    // Null is refused with BAD_PARAM.
    if (value == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
    ostream.write_long (value.value ());
  }

}
