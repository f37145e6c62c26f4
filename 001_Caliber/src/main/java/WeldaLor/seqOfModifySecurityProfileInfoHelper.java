/*
 * Marshals ModifySecurityProfileInfo arrays as an unbounded CORBA sequence alias. write emits the
 * array length as a long, then each element via ModifySecurityProfileInfoHelper; read takes the
 * length, rejects a negative one and reads that many elements back. insert puts type() on an Any
 * and stores the array through seqOfModifySecurityProfileInfoHolder, while extract reads from the
 * Any's stream. The alias TypeCode is built once on first use and cached.
 */
package WeldaLor;

public final class seqOfModifySecurityProfileInfoHelper
{
   private static String  _id = "IDL:WeldaLor/seqOfModifySecurityProfileInfo:1.0";

  public static void insert (org.omg.CORBA.Any any, ModifySecurityProfileInfo[] that)
  {
    any.type (type ());
    any.insert_Streamable (new seqOfModifySecurityProfileInfoHolder (that));
  }

  public static ModifySecurityProfileInfo[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Guarded by double-checked locking on TypeCode.class, the same monitor the other sequence
   * helpers lock; volatile lets the unlocked check see a complete TypeCode.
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
          org.omg.CORBA.TypeCode _struct_tc = WeldaLor.ModifySecurityProfileInfoHelper.type ();
          // Bound 0 leaves the sequence unbounded; the alias then carries this helper's repository
          // id and name.
          org.omg.CORBA.TypeCode _seq_tc = _orb ().create_sequence_tc (0, _struct_tc);
          __typeCode = _orb ().create_alias_tc (WeldaLor.seqOfModifySecurityProfileInfoHelper.id (), "seqOfModifySecurityProfileInfo", _seq_tc);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ModifySecurityProfileInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
        ModifySecurityProfileInfo value[] = null;
    int _len0 = istream.read_long ();
    // write never sends a negative length, so one here means corrupt input and throws MARSHAL
    // before any element is read.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Negative sequence length");
    if (_len0 != 0) {
    	java.util.List<WeldaLor.ModifySecurityProfileInfo> _list = new java.util.ArrayList<WeldaLor.ModifySecurityProfileInfo> ();
        for (int _o1 = 0;_o1 < _len0; ++_o1)
          _list.add (WeldaLor.ModifySecurityProfileInfoHelper.read (istream));
    	value = _list.toArray (new WeldaLor.ModifySecurityProfileInfo[_list.size ()]);
    }
    else {
      	// Every empty read returns this shared zero-length array instead of a new one.
      	value = WeldaLor.seqOfModifySecurityProfileInfoHelper.EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ModifySecurityProfileInfo[] value)
  {
	  if (value == null) throw new org.omg.CORBA.BAD_PARAM("Null parameter");
	  ostream.write_long(value.length);
	  for (int i=0; i < value.length; i++) {
		  // The length and earlier elements are written before this check fails: a null at index 2
		  // of 5 leaves the count and elements 0 and 1 on the stream.
		  if (value[i] == null)
				throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		  WeldaLor.ModifySecurityProfileInfoHelper.write(ostream, value[i]);
	  }
  }

  public final static ModifySecurityProfileInfo[] EMPTY_LIST = new ModifySecurityProfileInfo[0];
}
