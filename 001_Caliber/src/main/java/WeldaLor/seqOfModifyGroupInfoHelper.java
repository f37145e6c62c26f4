/*
 * Marshals ModifyGroupInfo arrays as an aliased CORBA sequence. On the wire there is a long count,
 * then each element encoded by ModifyGroupInfoHelper; write produces that layout and read parses
 * it. insert and extract carry it through an Any, insert via seqOfModifyGroupInfoHolder after
 * setting type(). The TypeCode is made lazily and kept for later calls.
 */
package WeldaLor;

public final class seqOfModifyGroupInfoHelper
{
   private static String  _id = "IDL:WeldaLor/seqOfModifyGroupInfo:1.0";

  public static void insert (org.omg.CORBA.Any any, ModifyGroupInfo[] that)
  {
    any.type (type ());
    any.insert_Streamable (new seqOfModifyGroupInfoHolder (that));
  }

  public static ModifyGroupInfo[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Initialized once under the TypeCode.class lock that the other sequence helpers also use;
   * volatile allows the fast unlocked check.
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
          org.omg.CORBA.TypeCode _struct_tc = WeldaLor.ModifyGroupInfoHelper.type ();
          // Bound 0 gives an unbounded sequence, which is then aliased under this helper's id.
          org.omg.CORBA.TypeCode _seq_tc = _orb ().create_sequence_tc (0, _struct_tc);
          __typeCode = _orb ().create_alias_tc (WeldaLor.seqOfModifyGroupInfoHelper.id (), "seqOfModifyGroupInfo", _seq_tc);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ModifyGroupInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
        ModifyGroupInfo value[] = null;
    int _len0 = istream.read_long ();
    // A negative length is malformed input and throws MARSHAL.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Negative sequence length");
    if (_len0 != 0) {
    	java.util.List<WeldaLor.ModifyGroupInfo> _list = new java.util.ArrayList<WeldaLor.ModifyGroupInfo> ();
        for (int _o1 = 0;_o1 < _len0; ++_o1)
          _list.add (WeldaLor.ModifyGroupInfoHelper.read (istream));
    	value = _list.toArray (new WeldaLor.ModifyGroupInfo[_list.size ()]);
    }
    else {
      	// Zero elements return the shared EMPTY_LIST instance.
      	value = WeldaLor.seqOfModifyGroupInfoHelper.EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ModifyGroupInfo[] value)
  {
	  if (value == null) throw new org.omg.CORBA.BAD_PARAM("Null parameter");
	  ostream.write_long(value.length);
	  for (int i=0; i < value.length; i++) {
		  // The count and earlier elements are already written when a null is found; with a null
		  // at index 1 of 2, the count and element 0 precede the exception.
		  if (value[i] == null)
				throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		  WeldaLor.ModifyGroupInfoHelper.write(ostream, value[i]);
	  }
  }

  public final static ModifyGroupInfo[] EMPTY_LIST = new ModifyGroupInfo[0];
}
