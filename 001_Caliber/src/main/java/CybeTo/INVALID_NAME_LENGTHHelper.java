/*
 * Converts the INVALID_NAME_LENGTH exception, which has no fields, to and from CORBA streams and
 * Any values, and gives its TypeCode. On the wire it is only its repository id: write sends that
 * string, and read takes it, checks it against id() and returns a fresh exception. insert uses
 * INVALID_NAME_LENGTHHolder, extract goes through read, and type makes the TypeCode once under a
 * lock.
 */
package CybeTo;

public final class INVALID_NAME_LENGTHHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB
      .init();
  }

  public static CybeTo.INVALID_NAME_LENGTH read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.INVALID_NAME_LENGTH value = new CybeTo.INVALID_NAME_LENGTH ();
    // read and verify the repository ID
    String _id = istream.read_string();
    // If the id does not match, the read stops with MARSHAL instead of passing back an exception
    // of the wrong type.
    if (!_id.equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");

    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.INVALID_NAME_LENGTH value)
  {
    ostream.write_string(id());
  }

  public static void insert (org.omg.CORBA.Any any, CybeTo.INVALID_NAME_LENGTH value)
  {
    any.insert_Streamable(new CybeTo.INVALID_NAME_LENGTHHolder (value));
  }

  public static CybeTo.INVALID_NAME_LENGTH extract (org.omg.CORBA.Any any)
  {
    CybeTo.INVALID_NAME_LENGTH value;
    org.omg.CORBA.portable.InputStream istream = any.create_input_stream();
    value = CybeTo.INVALID_NAME_LENGTHHelper.read (istream);
    return value;
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        // This second null check inside the lock keeps a thread that waited here from replacing a
        // TypeCode another thread just built.
        if (_type == null)
        {
          final org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [0];
          _type = _orb().create_exception_tc (CybeTo.INVALID_NAME_LENGTHHelper.id(), "INVALID_NAME_LENGTH", _members);
        }
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:CybeTo/INVALID_NAME_LENGTH:1.0";
  }

}
