package CybeTo;

/**
 * Helper for a user exception with no members. The only data on the wire is its repository id
 * string.
 */
public final class BASELINE_ALREADY_EXISTSHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static BASELINE_ALREADY_EXISTS read (org.omg.CORBA.portable.InputStream _input)
  {
    // the exception is marshalled as its repository id only
    if (!_input.read_string ().equals (id ()))
      throw new org.omg.CORBA.MARSHAL ("Mismatched repository id");
    BASELINE_ALREADY_EXISTS _result = new BASELINE_ALREADY_EXISTS ();
    return _result;
  }

  /**
   * Writes only the id. read compares it character for character, so id() must be identical on
   * both sides.
   */
  public static void write (org.omg.CORBA.portable.OutputStream _output, BASELINE_ALREADY_EXISTS _vis_value)
  {
    _output.write_string (id ());
  }

  /**
   * Insert the contents of the argument Java type into the given Any.
   */
  public static void insert (org.omg.CORBA.Any any, BASELINE_ALREADY_EXISTS _vis_value)
  {
    any.insert_Streamable (new BASELINE_ALREADY_EXISTSHolder (_vis_value));
  }

  /**
   * Decodes through read, so an Any holding a different exception fails with MARSHAL.
   */
  public static BASELINE_ALREADY_EXISTS extract (org.omg.CORBA.Any any)
  {
    BASELINE_ALREADY_EXISTS _vis_value = read (any.create_input_stream ());
    return _vis_value;
  }

  /**
   * Get the TypeCode for this user-defined type.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    // No _initializing guard is needed here, because an exception with zero members never calls
    // back into this type() while it is built.
    if (_type == null) {
      synchronized (org.omg.CORBA.TypeCode.class) {
        if (_type == null) {
          org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [0];
          _type = _orb().create_exception_tc (id(), "BASELINE_ALREADY_EXISTS", _members);
        }
      }
    }
    return _type;
  }

  /**
   * Get the OMG IDL id for this user-defined type.
   */
  public static String id ()
  {
    return "IDL:CybeTo/BASELINE_ALREADY_EXISTS:1.0";
  }
} // class BASELINE_ALREADY_EXISTSHelper
