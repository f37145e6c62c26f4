/*
 * Marshals String arrays as an unbounded CORBA sequence of string: a 32-bit count, then each
 * string in index order. read rebuilds the array from that layout, and insert and extract wrap it
 * in an Any under the alias type code that type caches after its first call.
 */
package WeldaLor;

public final class seqOfStringHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static String[] read (org.omg.CORBA.portable.InputStream istream)
  {
    String value[] = null;
    int _len0 = istream.read_long ();
    // A negative count raises MARSHAL before any string is read.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    if (_len0 != 0) {
      java.util.ArrayList<String> _list = new java.util.ArrayList<String> ();
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (istream.read_string ());
      value = _list.toArray (new String[_list.size ()]);
    } else {
      // An empty sequence returns the shared EMPTY_LIST.
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value)
  {
    if (value == null) throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    ostream.write_long (value.length);
    // Elements go straight to write_string with no per-element check here, unlike the
    // struct-sequence helpers.
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      ostream.write_string (value[_i0]);
  }

  public static void insert (org.omg.CORBA.Any any, String[] s)
  {
    any.type (type ());
    any.insert_Streamable(new WeldaLor.seqOfStringHolder(s));
  }

  public static String[] extract (org.omg.CORBA.Any any)
  {
    String value[] = null;
    value = read (any.create_input_stream ());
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
                // The element type is the primitive unbounded string code, wrapped in an unbounded
                // sequence and then aliased.
                org.omg.CORBA.TypeCode _orb_seqType = _orb().create_sequence_tc (0, _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ));
                _type = _orb().create_alias_tc (WeldaLor.seqOfStringHelper.id(), "seqOfString", _orb_seqType);
              }
          }
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:WeldaLor/seqOfString:1.0";
  }

  public static final String[] EMPTY_LIST = {};
}
