/*
 * Marshals arrays of ModifyBaselineInfo as an aliased, unbounded CORBA sequence. write puts the
 * length as a long and then each element through ModifyBaselineInfoHelper, and read consumes them
 * in the same order. insert tags an Any with type() before storing a Holder, while extract reads
 * straight from the Any's stream. type() is built once and reused.
 */
package WeldaLor;

public final class seqOfModifyBaselineInfoHelper
{
   private static String  _id = "IDL:WeldaLor/seqOfModifyBaselineInfo:1.0";

  public static void insert (org.omg.CORBA.Any any, ModifyBaselineInfo[] that)
  {
    // The TypeCode is set first so the Any describes the sequence alias and not just the streamed
    // holder.
    any.type (type ());
    any.insert_Streamable (new seqOfModifyBaselineInfoHolder (that));
  }

  public static ModifyBaselineInfo[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Lazily built under a lock on TypeCode.class, a lock the other sequence helpers also take; the
   * volatile read skips locking once it is set.
   */
  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          org.omg.CORBA.TypeCode _struct_tc = WeldaLor.ModifyBaselineInfoHelper.type ();
          // Bound 0 means unbounded; the alias then names this sequence by its repository id.
          org.omg.CORBA.TypeCode _seq_tc = _orb ().create_sequence_tc (0, _struct_tc);
          __typeCode = _orb ().create_alias_tc (WeldaLor.seqOfModifyBaselineInfoHelper.id (), "seqOfModifyBaselineInfo", _seq_tc);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ModifyBaselineInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
        ModifyBaselineInfo value[] = null;
    int _len0 = istream.read_long ();
    // A negative length cannot be a valid count and raises MARSHAL.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Negative sequence length");
    if (_len0 != 0) {
    	java.util.List<WeldaLor.ModifyBaselineInfo> _list = new java.util.ArrayList<WeldaLor.ModifyBaselineInfo> ();
        for (int _o1 = 0;_o1 < _len0; ++_o1)
          _list.add (WeldaLor.ModifyBaselineInfoHelper.read (istream));
    	value = _list.toArray (new WeldaLor.ModifyBaselineInfo[_list.size ()]);
    }
    else {
      	// Length 0 yields the shared EMPTY_LIST, so empty results from separate reads are the same
      	// object.
      	value = WeldaLor.seqOfModifyBaselineInfoHelper.EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ModifyBaselineInfo[] value)
  {
	  if (value == null) throw new org.omg.CORBA.BAD_PARAM("Null parameter");
	  ostream.write_long(value.length);
	  for (int i=0; i < value.length; i++) {
		  // Elements before a null have already been written, as has the count; for example a null
		  // at index 1 follows the length and element 0.
		  if (value[i] == null)
				throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		  WeldaLor.ModifyBaselineInfoHelper.write(ostream, value[i]);
	  }
  }

  public final static ModifyBaselineInfo[] EMPTY_LIST = new ModifyBaselineInfo[0];
}
