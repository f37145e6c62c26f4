/*
 * Marshals int arrays as an unbounded CORBA sequence of long, aliased under this helper's
 * repository id. Both directions move the whole body as a block after the 32-bit count, and insert
 * and extract wrap the same encoding in an Any.
 */
package WeldaLor;

public final class seqOfSecurityPackageIdHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static int[] read (org.omg.CORBA.portable.InputStream istream)
  {
    int value[] = null;
    int _len0 = istream.read_long ();
    // A negative count raises MARSHAL before it can be used as an array size.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    if (_len0 != 0) {
      // The array is sized straight from the count and filled in one block call; a count of 2
      // followed by 7 and 9 yields {7, 9}.
      value = new int[_len0];
      istream.read_long_array (value, 0, value.length);
    } else {
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int[] value)
  {
    if (value == null) throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    ostream.write_long (value.length);
    // Elements are primitives, so there is no per-element null check; [7, 9] writes the count 2
    // and then 7 and 9 as one block.
    ostream.write_long_array (value, 0, value.length);
  }

  public static void insert (org.omg.CORBA.Any any, int[] s)
  {
    any.type (type ());
    any.insert_Streamable(new WeldaLor.seqOfSecurityPackageIdHolder(s));
  }

  public static int[] extract (org.omg.CORBA.Any any)
  {
    int value[] = null;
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
                // The element type is the primitive tk_long code, not a helper-built type.
                org.omg.CORBA.TypeCode _orb_seqType = _orb().create_sequence_tc (0, _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long ));
                _type = _orb().create_alias_tc (WeldaLor.seqOfSecurityPackageIdHelper.id(), "seqOfSecurityPackageId", _orb_seqType);
              }
          }
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:WeldaLor/seqOfSecurityPackageId:1.0";
  }

  public static final int[] EMPTY_LIST = {};
}
