/*
 * Converts eDescriptionType to and from its 32-bit code on a CORBA stream and into an Any, and
 * builds the enum TypeCode once, on first use. insert and extract go through write and read, so
 * the codes and the name list in type() must stay in step.
 */
package CybeTo;

public final class eDescriptionTypeHelper
{
  private static String  _id = "IDL:CybeTo/eDescriptionType:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.eDescriptionType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Loads the Any from the bytes just written, paired with the enum TypeCode, so a later extract
    // reads the same code back.
    a.read_value (out.create_input_stream (), type ());
  }

  public static CybeTo.eDescriptionType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The volatile field lets callers after the first skip the lock. The second test inside the
    // lock stops two threads that both saw null from building the TypeCode twice.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Names follow the codes in order.
          __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (CybeTo.eDescriptionTypeHelper.id (), "eDescriptionType", new String[] { "eHTML_TEXT_DESCRIPTION", "eMASTER_DESCRIPTION", "eSLAVE_DESCRIPTION"} );
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.eDescriptionType read (org.omg.CORBA.portable.InputStream istream)
  {
    return CybeTo.eDescriptionType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.eDescriptionType value)
  {
    // A null value is refused with BAD_PARAM before anything reaches the stream.
    if (value == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
    ostream.write_long (value.value ());
  }

}
