/*
 * Moves the INVALID_TEST_DESCRIPTION_LENGTH exception, which has no fields, through CORBA streams
 * and Any values, and gives its TypeCode. The wire form is just the repository id string. write
 * sends it, and read takes it back, checks it against id() and returns a new exception. insert
 * wraps the value in its Holder, and extract reads the Any's stream with read. type builds the
 * exception TypeCode once and keeps it for every later call.
 */
package CybeTo;

public final class INVALID_TEST_DESCRIPTION_LENGTHHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB
      .init();
  }

  public static CybeTo.INVALID_TEST_DESCRIPTION_LENGTH read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.INVALID_TEST_DESCRIPTION_LENGTH value = new CybeTo.INVALID_TEST_DESCRIPTION_LENGTH ();
    // read and verify the repository ID
    String _id = istream.read_string();
    // When the id does not match, the read fails with MARSHAL rather than returning an exception
    // of the wrong type.
    if (!_id.equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");

    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.INVALID_TEST_DESCRIPTION_LENGTH value)
  {
    // value is never read, because the exception carries nothing except its id.
    ostream.write_string(id());
  }

  public static void insert (org.omg.CORBA.Any any, CybeTo.INVALID_TEST_DESCRIPTION_LENGTH value)
  {
    any.insert_Streamable(new CybeTo.INVALID_TEST_DESCRIPTION_LENGTHHolder (value));
  }

  public static CybeTo.INVALID_TEST_DESCRIPTION_LENGTH extract (org.omg.CORBA.Any any)
  {
    CybeTo.INVALID_TEST_DESCRIPTION_LENGTH value;
    org.omg.CORBA.portable.InputStream istream = any.create_input_stream();
    value = CybeTo.INVALID_TEST_DESCRIPTION_LENGTHHelper.read (istream);
    return value;
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (_type == null)
        {
          final org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [0];
          _type = _orb().create_exception_tc (CybeTo.INVALID_TEST_DESCRIPTION_LENGTHHelper.id(), "INVALID_TEST_DESCRIPTION_LENGTH", _members);
        }
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:CybeTo/INVALID_TEST_DESCRIPTION_LENGTH:1.0";
  }

}
