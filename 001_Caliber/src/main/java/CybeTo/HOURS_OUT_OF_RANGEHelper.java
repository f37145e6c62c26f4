/*
 * Converts the HOURS_OUT_OF_RANGE exception, which has no fields, to and from CORBA streams and
 * Any values, and gives its TypeCode. On the wire the exception is only its repository id string.
 * write sends that id, and read takes it back, checks it against id() and returns a new exception.
 * extract goes through read, insert wraps the value in its Holder, and type builds the TypeCode on
 * first use and then keeps it.
 */
package CybeTo;

public final class HOURS_OUT_OF_RANGEHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;
  private static org.omg.CORBA.ORB _orb()
  {
    // ORB.init() with no arguments returns the shared singleton ORB, which serves here only to
    // make TypeCodes.
    return org.omg.CORBA.ORB
      .init();
  }

  public static CybeTo.HOURS_OUT_OF_RANGE read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.HOURS_OUT_OF_RANGE value = new CybeTo.HOURS_OUT_OF_RANGE ();
    // read and verify the repository ID
    String _id = istream.read_string();
    // If the id differs, the stream carries some other type, so the read fails with MARSHAL
    // instead of returning the wrong exception.
    if (!_id.equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");

    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.HOURS_OUT_OF_RANGE value)
  {
    ostream.write_string(id());
  }

  public static void insert (org.omg.CORBA.Any any, CybeTo.HOURS_OUT_OF_RANGE value)
  {
    any.insert_Streamable(new CybeTo.HOURS_OUT_OF_RANGEHolder (value));
  }

  public static CybeTo.HOURS_OUT_OF_RANGE extract (org.omg.CORBA.Any any)
  {
    CybeTo.HOURS_OUT_OF_RANGE value;
    org.omg.CORBA.portable.InputStream istream = any.create_input_stream();
    value = CybeTo.HOURS_OUT_OF_RANGEHelper.read (istream);
    return value;
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // The volatile field lets later calls skip the lock, and the check repeated inside the lock
    // stops two threads that both saw null from building the TypeCode twice.
    if (_type == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (_type == null)
        {
          final org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [0];
          _type = _orb().create_exception_tc (CybeTo.HOURS_OUT_OF_RANGEHelper.id(), "HOURS_OUT_OF_RANGE", _members);
        }
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:CybeTo/HOURS_OUT_OF_RANGE:1.0";
  }

}
