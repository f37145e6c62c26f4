/*
 * Marshals ModifyProjectInfo arrays as an aliased CORBA sequence. The encoding is a long count
 * followed by each element through ModifyProjectInfoHelper; write produces it and read consumes it
 * in the same order. insert tags an Any with type() and stores the array through
 * seqOfModifyProjectInfoHolder, and extract reads it back. type creates its TypeCode once and
 * returns the cached one afterwards.
 */
package WeldaLor;

public final class seqOfModifyProjectInfoHelper
{
   private static String  _id = "IDL:WeldaLor/seqOfModifyProjectInfo:1.0";

  public static void insert (org.omg.CORBA.Any any, ModifyProjectInfo[] that)
  {
    any.type (type ());
    any.insert_Streamable (new seqOfModifyProjectInfoHolder (that));
  }

  public static ModifyProjectInfo[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Lazily built with double-checked locking on the TypeCode.class monitor shared by the sequence
   * helpers; volatile ensures safe publication.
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
          org.omg.CORBA.TypeCode _struct_tc = WeldaLor.ModifyProjectInfoHelper.type ();
          // Bound 0 marks the sequence unbounded before it is aliased under this helper's id.
          org.omg.CORBA.TypeCode _seq_tc = _orb ().create_sequence_tc (0, _struct_tc);
          __typeCode = _orb ().create_alias_tc (WeldaLor.seqOfModifyProjectInfoHelper.id (), "seqOfModifyProjectInfo", _seq_tc);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ModifyProjectInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
        ModifyProjectInfo value[] = null;
    int _len0 = istream.read_long ();
    // A negative count read from the stream raises MARSHAL.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Negative sequence length");
    if (_len0 != 0) {
    	java.util.List<WeldaLor.ModifyProjectInfo> _list = new java.util.ArrayList<WeldaLor.ModifyProjectInfo> ();
        for (int _o1 = 0;_o1 < _len0; ++_o1)
          _list.add (WeldaLor.ModifyProjectInfoHelper.read (istream));
    	value = _list.toArray (new WeldaLor.ModifyProjectInfo[_list.size ()]);
    }
    else {
      	// For a zero count, all callers get the same shared EMPTY_LIST.
      	value = WeldaLor.seqOfModifyProjectInfoHelper.EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ModifyProjectInfo[] value)
  {
	  if (value == null) throw new org.omg.CORBA.BAD_PARAM("Null parameter");
	  ostream.write_long(value.length);
	  for (int i=0; i < value.length; i++) {
		  // A null element throws only after earlier output: for a null at index 1, the length and
		  // element 0 have been written.
		  if (value[i] == null)
				throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		  WeldaLor.ModifyProjectInfoHelper.write(ostream, value[i]);
	  }
  }

  public final static ModifyProjectInfo[] EMPTY_LIST = new ModifyProjectInfo[0];
}
