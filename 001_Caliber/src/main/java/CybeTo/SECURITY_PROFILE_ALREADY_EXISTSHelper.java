/*
 * Marshals SECURITY_PROFILE_ALREADY_EXISTS, which has no fields, so its wire form is only its
 * repository id string. write emits that id, and read checks it before creating a new exception,
 * throwing MARSHAL on any other id. type() builds an exception TypeCode with an empty member list
 * once and caches it.
 */
package CybeTo;

public final class SECURITY_PROFILE_ALREADY_EXISTSHelper
{
  private static String  _id = "IDL:CybeTo/SECURITY_PROFILE_ALREADY_EXISTS:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.SECURITY_PROFILE_ALREADY_EXISTS that)
  {
    a.insert_Streamable (new CybeTo.SECURITY_PROFILE_ALREADY_EXISTSHolder (that));
  }

  public static CybeTo.SECURITY_PROFILE_ALREADY_EXISTS extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // There is no __active guard as in the struct helpers: with no members, building this
          // TypeCode never calls back into another helper's type().
          __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (CybeTo.SECURITY_PROFILE_ALREADY_EXISTSHelper.id (), "SECURITY_PROFILE_ALREADY_EXISTS", new org.omg.CORBA.StructMember[0]);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.SECURITY_PROFILE_ALREADY_EXISTS read (org.omg.CORBA.portable.InputStream istream)
  {
    // the stream must start with this exception's repository ID
    if (!istream.read_string ().equals (id ()))
      throw new org.omg.CORBA.MARSHAL ("Mismatched repository id");
    CybeTo.SECURITY_PROFILE_ALREADY_EXISTS value = new CybeTo.SECURITY_PROFILE_ALREADY_EXISTS ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.SECURITY_PROFILE_ALREADY_EXISTS value)
  {
    // write the repository ID
    ostream.write_string (id ());
  }

}
