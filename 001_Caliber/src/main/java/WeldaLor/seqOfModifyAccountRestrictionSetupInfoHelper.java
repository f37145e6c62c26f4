/*
 * Marshals arrays of ModifyAccountRestrictionSetupInfo as an aliased CORBA sequence. write sends
 * the element count as a long, then each element through ModifyAccountRestrictionSetupInfoHelper,
 * and read takes them back in the same order. insert and extract carry the same encoding inside an
 * Any, with insert wrapping the array in the matching Holder. type builds the alias TypeCode on
 * first use and caches it for all later calls.
 */
package WeldaLor;

public final class seqOfModifyAccountRestrictionSetupInfoHelper
{
   private static String  _id = "IDL:WeldaLor/seqOfModifyAccountRestrictionSetupInfo:1.0";

  public static void insert (org.omg.CORBA.Any any, ModifyAccountRestrictionSetupInfo[] that)
  {
    any.type (type ());
    any.insert_Streamable (new seqOfModifyAccountRestrictionSetupInfoHolder (that));
  }

  public static ModifyAccountRestrictionSetupInfo[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Cached by double-checked locking on TypeCode.class, a monitor shared by every sequence helper
   * in this package; volatile lets the unlocked first check see a fully built TypeCode.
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
          org.omg.CORBA.TypeCode _struct_tc = WeldaLor.ModifyAccountRestrictionSetupInfoHelper.type ();
          // A bound of 0 makes the sequence unbounded, so any count that fits in a long may be
          // written.
          org.omg.CORBA.TypeCode _seq_tc = _orb ().create_sequence_tc (0, _struct_tc);
          __typeCode = _orb ().create_alias_tc (WeldaLor.seqOfModifyAccountRestrictionSetupInfoHelper.id (), "seqOfModifyAccountRestrictionSetupInfo", _seq_tc);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ModifyAccountRestrictionSetupInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
        ModifyAccountRestrictionSetupInfo value[] = null;
    int _len0 = istream.read_long ();
    // write never emits a negative count, so one here means the stream is malformed and is
    // rejected as MARSHAL before anything is read.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Negative sequence length");
    if (_len0 != 0) {
    	java.util.List<WeldaLor.ModifyAccountRestrictionSetupInfo> _list = new java.util.ArrayList<WeldaLor.ModifyAccountRestrictionSetupInfo> ();
        for (int _o1 = 0;_o1 < _len0; ++_o1)
          _list.add (WeldaLor.ModifyAccountRestrictionSetupInfoHelper.read (istream));
    	value = _list.toArray (new WeldaLor.ModifyAccountRestrictionSetupInfo[_list.size ()]);
    }
    else {
      	// Every empty read returns this one shared zero-length array, not a fresh one.
      	value = WeldaLor.seqOfModifyAccountRestrictionSetupInfoHelper.EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ModifyAccountRestrictionSetupInfo[] value)
  {
	  if (value == null) throw new org.omg.CORBA.BAD_PARAM("Null parameter");
	  ostream.write_long(value.length);
	  for (int i=0; i < value.length; i++) {
		  // The check runs per element, so the count and earlier elements are already written when
		  // it throws: a null at index 2 of 4 leaves the count and elements 0 and 1 on the stream.
		  if (value[i] == null)
				throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		  WeldaLor.ModifyAccountRestrictionSetupInfoHelper.write(ostream, value[i]);
	  }
  }

  public final static ModifyAccountRestrictionSetupInfo[] EMPTY_LIST = new ModifyAccountRestrictionSetupInfo[0];
}
