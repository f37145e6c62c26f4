/*
 * Marshals arrays of ProductUsage as a CORBA sequence: write sends a signed 32-bit count followed
 * by each element through ProductUsageHelper, and read consumes the same layout in the same order.
 * insert and extract carry such an array inside an Any, tagging it with the alias type code that
 * type builds on first use and caches for later calls.
 */
package WeldaLor;

public final class seqOfProductUsageHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static WeldaLor.ProductUsage[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.ProductUsage value[] = null;
    int _len0 = istream.read_long ();
    // A negative count cannot be a length, so the stream is rejected before any element is read; a
    // count of -1, for example, raises MARSHAL.
    if (_len0 < 0) throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    if (_len0 != 0) {
      java.util.ArrayList<WeldaLor.ProductUsage> _list = new java.util.ArrayList<WeldaLor.ProductUsage> ();
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (WeldaLor.ProductUsageHelper.read (istream));
      value = _list.toArray (new WeldaLor.ProductUsage[_list.size ()]);
    } else {
      // A zero count allocates nothing and hands back the shared EMPTY_LIST, so every empty read
      // yields that same instance.
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.ProductUsage[] value)
  {
    if (value == null) throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    ostream.write_long (value.length);
    // A null slot stops the write with BAD_PARAM partway through, after the count and any earlier
    // elements have already gone into the stream.
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      if (value[_i0] == null)
        throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      else
        WeldaLor.ProductUsageHelper.write (ostream, value[_i0]);
  }

  public static void insert (org.omg.CORBA.Any any, WeldaLor.ProductUsage[] s)
  {
    any.type (type ());
    any.insert_Streamable(new WeldaLor.seqOfProductUsageHolder(s));
  }

  public static WeldaLor.ProductUsage[] extract (org.omg.CORBA.Any any)
  {
    WeldaLor.ProductUsage value[] = null;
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
                org.omg.CORBA.TypeCode _orb_seqType = _orb().create_sequence_tc (0, WeldaLor.ProductUsageHelper.type());
                _type = _orb().create_alias_tc (WeldaLor.seqOfProductUsageHelper.id(), "seqOfProductUsage", _orb_seqType);
              }
          }
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:WeldaLor/seqOfProductUsage:1.0";
  }

  public static final WeldaLor.ProductUsage[] EMPTY_LIST = {};
}
