/*
 * Converts eProjectFields to and from CORBA streams and Any values. write sends value() as a long
 * and read passes the received long to eProjectFields.from_int. insert and extract route those
 * methods through the Any's streams, and type() lazily builds the enum TypeCode they share.
 */
package CybeTo;

public final class eProjectFieldsHelper
{
  private static String  _id = "IDL:CybeTo/eProjectFields:1.0";
  private static boolean _initializing;

  /**
   * The Any receives the encoded data together with the TypeCode from type(), so a receiver can
   * tell which enum it holds.
   */
  public static void insert (org.omg.CORBA.Any a, CybeTo.eProjectFields that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static CybeTo.eProjectFields extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * The volatile field and the second check inside the lock ensure the TypeCode is built once; the
   * lock is the TypeCode class object, which the other helpers here also lock on.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // The six names are listed in the order of their integers 0 to 5; reordering them would
          // change how values are labelled.
          __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (CybeTo.eProjectFieldsHelper.id (), "eProjectFields", new String[] { "PROJECT_DELETED_REQUIREMENT_TYPE_LONG", "PROJECT_ADDED_REQUIREMENT_TYPE_LONG", "PROJECT_SECURITY_DISABLED_BOOLEAN", "PROJECT_REQUIREMENT_TYPE_DESCRIPTION_DESCRIPTIONCHANGE", "PROJECT_NEW_SLAVES_ALLOWED_BOOLEAN", "PROJECT_NEW_MASTER_RELATIONSHIPS_ALLOWED_BOOLEAN"} );
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.eProjectFields read (org.omg.CORBA.portable.InputStream istream)
  {
    return CybeTo.eProjectFields.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.eProjectFields value)
  {
    // A null argument raises BAD_PARAM, and nothing is written.
    if (value == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
    ostream.write_long (value.value ());
  }

}
