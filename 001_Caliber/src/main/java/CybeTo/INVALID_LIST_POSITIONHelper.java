/*
 * Moves the INVALID_LIST_POSITION exception, which has no fields, through CORBA streams and Any
 * values, and gives its TypeCode. Its whole wire form is the repository id string: write sends it,
 * and read takes it back, checks it against id() and returns a new exception. extract relies on
 * read, so the Any's stream has to start with that id. type builds an exception TypeCode with no
 * members on first call and keeps it in a volatile field.
 */
package CybeTo;

public final class INVALID_LIST_POSITIONHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB
      .init();
  }

  public static CybeTo.INVALID_LIST_POSITION read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.INVALID_LIST_POSITION value = new CybeTo.INVALID_LIST_POSITION ();
    // read and verify the repository ID
    String _id = istream.read_string();
    // Any other id means the stream holds some other type, so MARSHAL is raised.
    if (!_id.equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");

    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.INVALID_LIST_POSITION value)
  {
    ostream.write_string(id());
  }

  public static void insert (org.omg.CORBA.Any any, CybeTo.INVALID_LIST_POSITION value)
  {
    any.insert_Streamable(new CybeTo.INVALID_LIST_POSITIONHolder (value));
  }

  public static CybeTo.INVALID_LIST_POSITION extract (org.omg.CORBA.Any any)
  {
    CybeTo.INVALID_LIST_POSITION value;
    org.omg.CORBA.portable.InputStream istream = any.create_input_stream();
    value = CybeTo.INVALID_LIST_POSITIONHelper.read (istream);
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
          // An empty member array matches an exception that carries nothing beyond its id.
          final org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [0];
          _type = _orb().create_exception_tc (CybeTo.INVALID_LIST_POSITIONHelper.id(), "INVALID_LIST_POSITION", _members);
        }
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:CybeTo/INVALID_LIST_POSITION:1.0";
  }

}
