/*
 * Marshals the INVALID_SESSION_ID exception, which has no fields, and gives its TypeCode. write
 * sends only the repository id, and read takes that id, compares it with id() and builds a new
 * exception with no reason. extract reads an Any's stream through read, and insert places the
 * value in an INVALID_SESSION_IDHolder. type creates the exception TypeCode once and gives the
 * same object back after that.
 */
package CybeTo;

public final class INVALID_SESSION_IDHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB
      .init();
  }

  public static CybeTo.INVALID_SESSION_ID read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.INVALID_SESSION_ID value = new CybeTo.INVALID_SESSION_ID ();
    // read and verify the repository ID
    String _id = istream.read_string();
    // A different id means another type's data, so MARSHAL is thrown.
    if (!_id.equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");

    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.INVALID_SESSION_ID value)
  {
    ostream.write_string(id());
  }

  public static void insert (org.omg.CORBA.Any any, CybeTo.INVALID_SESSION_ID value)
  {
    any.insert_Streamable(new CybeTo.INVALID_SESSION_IDHolder (value));
  }

  public static CybeTo.INVALID_SESSION_ID extract (org.omg.CORBA.Any any)
  {
    CybeTo.INVALID_SESSION_ID value;
    org.omg.CORBA.portable.InputStream istream = any.create_input_stream();
    value = CybeTo.INVALID_SESSION_IDHelper.read (istream);
    return value;
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The lock is taken only while the cached TypeCode is still null, so later calls read the
      // volatile field without locking.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (_type == null)
        {
          final org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [0];
          _type = _orb().create_exception_tc (CybeTo.INVALID_SESSION_IDHelper.id(), "INVALID_SESSION_ID", _members);
        }
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:CybeTo/INVALID_SESSION_ID:1.0";
  }

}
