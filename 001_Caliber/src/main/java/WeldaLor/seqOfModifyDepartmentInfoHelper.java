/*
 * Marshals ModifyDepartmentInfo arrays as a CORBA sequence alias. write emits the length as a long
 * and then each element through ModifyDepartmentInfoHelper; read mirrors it, rebuilding the array
 * element by element. insert and extract move the same encoding through an Any, with insert
 * wrapping the array in seqOfModifyDepartmentInfoHolder. type builds the alias TypeCode once and
 * caches it.
 */
package WeldaLor;

public final class seqOfModifyDepartmentInfoHelper
{
   private static String  _id = "IDL:WeldaLor/seqOfModifyDepartmentInfo:1.0";

  public static void insert (org.omg.CORBA.Any any, ModifyDepartmentInfo[] that)
  {
    any.type (type ());
    any.insert_Streamable (new seqOfModifyDepartmentInfoHolder (that));
  }

  public static ModifyDepartmentInfo[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Built once with double-checked locking; the monitor is TypeCode.class, shared with the other
   * sequence helpers, and volatile publishes the finished object.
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
          org.omg.CORBA.TypeCode _struct_tc = WeldaLor.ModifyDepartmentInfoHelper.type ();
          // Unbounded sequence of the element TypeCode, wrapped as an alias carrying this helper's
          // repository id.
          org.omg.CORBA.TypeCode _seq_tc = _orb ().create_sequence_tc (0, _struct_tc);
          __typeCode = _orb ().create_alias_tc (WeldaLor.seqOfModifyDepartmentInfoHelper.id (), "seqOfModifyDepartmentInfo", _seq_tc);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ModifyDepartmentInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
        ModifyDepartmentInfo value[] = null;
    int _len0 = istream.read_long ();
    // A negative count from the stream is rejected as MARSHAL before any element is read.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Negative sequence length");
    if (_len0 != 0) {
    	java.util.List<WeldaLor.ModifyDepartmentInfo> _list = new java.util.ArrayList<WeldaLor.ModifyDepartmentInfo> ();
        for (int _o1 = 0;_o1 < _len0; ++_o1)
          _list.add (WeldaLor.ModifyDepartmentInfoHelper.read (istream));
    	value = _list.toArray (new WeldaLor.ModifyDepartmentInfo[_list.size ()]);
    }
    else {
      	// Every empty result shares this single zero-length array.
      	value = WeldaLor.seqOfModifyDepartmentInfoHelper.EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ModifyDepartmentInfo[] value)
  {
	  if (value == null) throw new org.omg.CORBA.BAD_PARAM("Null parameter");
	  ostream.write_long(value.length);
	  for (int i=0; i < value.length; i++) {
		  // The check is made while writing, so for a null at index 3 the length and elements 0 to
		  // 2 are already written.
		  if (value[i] == null)
				throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		  WeldaLor.ModifyDepartmentInfoHelper.write(ostream, value[i]);
	  }
  }

  public final static ModifyDepartmentInfo[] EMPTY_LIST = new ModifyDepartmentInfo[0];
}
