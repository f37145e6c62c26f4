/*
 * Marshals ModifyEMailSetupInfo arrays as an aliased, unbounded CORBA sequence. write sends the
 * count as a long followed by each element via ModifyEMailSetupInfoHelper, and read consumes the
 * count and then that many elements. insert stores the array in an Any through
 * seqOfModifyEMailSetupInfoHolder after setting type(); extract reads it back from the Any's
 * stream. The TypeCode is built on first request and cached.
 */
package WeldaLor;

public final class seqOfModifyEMailSetupInfoHelper
{
   private static String  _id = "IDL:WeldaLor/seqOfModifyEMailSetupInfo:1.0";

  public static void insert (org.omg.CORBA.Any any, ModifyEMailSetupInfo[] that)
  {
    any.type (type ());
    any.insert_Streamable (new seqOfModifyEMailSetupInfoHolder (that));
  }

  public static ModifyEMailSetupInfo[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Double-checked cache guarded by the TypeCode.class monitor that the other helpers share;
   * volatile makes the first unlocked check see a complete value.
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
          org.omg.CORBA.TypeCode _struct_tc = WeldaLor.ModifyEMailSetupInfoHelper.type ();
          // A bound of 0 leaves the sequence unbounded.
          org.omg.CORBA.TypeCode _seq_tc = _orb ().create_sequence_tc (0, _struct_tc);
          __typeCode = _orb ().create_alias_tc (WeldaLor.seqOfModifyEMailSetupInfoHelper.id (), "seqOfModifyEMailSetupInfo", _seq_tc);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ModifyEMailSetupInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
        ModifyEMailSetupInfo value[] = null;
    int _len0 = istream.read_long ();
    // write never produces a negative length, so one here raises MARSHAL.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Negative sequence length");
    if (_len0 != 0) {
    	java.util.List<WeldaLor.ModifyEMailSetupInfo> _list = new java.util.ArrayList<WeldaLor.ModifyEMailSetupInfo> ();
        for (int _o1 = 0;_o1 < _len0; ++_o1)
          _list.add (WeldaLor.ModifyEMailSetupInfoHelper.read (istream));
    	value = _list.toArray (new WeldaLor.ModifyEMailSetupInfo[_list.size ()]);
    }
    else {
      	// An empty sequence maps to the shared EMPTY_LIST, not a new array.
      	value = WeldaLor.seqOfModifyEMailSetupInfoHelper.EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ModifyEMailSetupInfo[] value)
  {
	  if (value == null) throw new org.omg.CORBA.BAD_PARAM("Null parameter");
	  ostream.write_long(value.length);
	  for (int i=0; i < value.length; i++) {
		  // Writing is not undone on a null: a null at index 2 of 3 leaves the count and elements
		  // 0 and 1 on the stream.
		  if (value[i] == null)
				throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		  WeldaLor.ModifyEMailSetupInfoHelper.write(ostream, value[i]);
	  }
  }

  public final static ModifyEMailSetupInfo[] EMPTY_LIST = new ModifyEMailSetupInfo[0];
}
