/*
 * Marshals ModifyProjectGroupInfo arrays as an unbounded CORBA sequence alias. write sends the
 * element count as a long and then encodes each element through ModifyProjectGroupInfoHelper; read
 * reads the count, then that many elements in order. insert sets type() on an Any and then stores
 * the array via seqOfModifyProjectGroupInfoHolder, and extract reads the array back from the Any's
 * input stream. The TypeCode is created once and cached.
 */
package WeldaLor;

public final class seqOfModifyProjectGroupInfoHelper
{
   private static String  _id = "IDL:WeldaLor/seqOfModifyProjectGroupInfo:1.0";

  public static void insert (org.omg.CORBA.Any any, ModifyProjectGroupInfo[] that)
  {
    any.type (type ());
    any.insert_Streamable (new seqOfModifyProjectGroupInfoHolder (that));
  }

  public static ModifyProjectGroupInfo[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Set once through double-checked locking on TypeCode.class, shared with every sequence helper
   * here; volatile makes the result visible to unlocked readers.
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
          org.omg.CORBA.TypeCode _struct_tc = WeldaLor.ModifyProjectGroupInfoHelper.type ();
          // The element TypeCode becomes an unbounded sequence (bound 0), which the alias names by
          // repository id.
          org.omg.CORBA.TypeCode _seq_tc = _orb ().create_sequence_tc (0, _struct_tc);
          __typeCode = _orb ().create_alias_tc (WeldaLor.seqOfModifyProjectGroupInfoHelper.id (), "seqOfModifyProjectGroupInfo", _seq_tc);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ModifyProjectGroupInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
        ModifyProjectGroupInfo value[] = null;
    int _len0 = istream.read_long ();
    // Since write never sends a negative count, one here is treated as corrupt and raises MARSHAL.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Negative sequence length");
    if (_len0 != 0) {
    	java.util.List<WeldaLor.ModifyProjectGroupInfo> _list = new java.util.ArrayList<WeldaLor.ModifyProjectGroupInfo> ();
        for (int _o1 = 0;_o1 < _len0; ++_o1)
          _list.add (WeldaLor.ModifyProjectGroupInfoHelper.read (istream));
    	value = _list.toArray (new WeldaLor.ModifyProjectGroupInfo[_list.size ()]);
    }
    else {
      	// Empty input returns the shared zero-length EMPTY_LIST.
      	value = WeldaLor.seqOfModifyProjectGroupInfoHelper.EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ModifyProjectGroupInfo[] value)
  {
	  if (value == null) throw new org.omg.CORBA.BAD_PARAM("Null parameter");
	  ostream.write_long(value.length);
	  for (int i=0; i < value.length; i++) {
		  // Elements are checked as they are written, so a null at index 4 comes after the count
		  // and elements 0 to 3 are already on the stream.
		  if (value[i] == null)
				throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		  WeldaLor.ModifyProjectGroupInfoHelper.write(ostream, value[i]);
	  }
  }

  public final static ModifyProjectGroupInfo[] EMPTY_LIST = new ModifyProjectGroupInfo[0];
}
