/*
 * Marshals BaselineInfo arrays as a CORBA sequence, written as a long length and then each element
 * through BaselineInfoHelper, and read back the same way. A lazily built alias TypeCode over an
 * unbounded element sequence types the Any that insert fills and extract reads.
 */
package WeldaLor;

final public class seqOfBaselineInfoHelper
{
  private static String  _id = "IDL:WeldaLor/seqOfBaselineInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, WeldaLor.BaselineInfo[] that)
  {
    a.type (type ());
    a.insert_Streamable (new WeldaLor.seqOfBaselineInfoHolder (that));
  }

  public static WeldaLor.BaselineInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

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
          // The element TypeCode comes from BaselineInfoHelper, so building this type also builds
          // that one if it is not built yet.
          org.omg.CORBA.TypeCode _tcOf_members0 = WeldaLor.BaselineInfoHelper.type ();
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (WeldaLor.seqOfBaselineInfoHelper.id (),"seqOfBaselineInfo",_tcOf_members0);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static WeldaLor.BaselineInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.BaselineInfo value[] = null;
    // Example: a length of 4 reads four elements in turn; 0 returns EMPTY_LIST; a negative length
    // throws MARSHAL.
    int _len0 = istream.read_long ();
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    if (_len0 != 0)
    {
      java.util.ArrayList<WeldaLor.BaselineInfo> _list = new java.util.ArrayList<WeldaLor.BaselineInfo> ();
      // The list is filled one element at a time rather than being sized from the length that was
      // read.
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (WeldaLor.BaselineInfoHelper.read (istream));
      value = _list.toArray (new WeldaLor.BaselineInfo[_list.size ()]);
    } else
    {
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.BaselineInfo[] value)
  {
    // A null array is rejected before anything is written.
    if (value == null)
    {
      throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    }
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
    {
      // A null element at index k throws only after the length and elements 0..k-1 are on the
      // stream.
      if (value[_i0] == null)
      {
        throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      }
      WeldaLor.BaselineInfoHelper.write (ostream,value[_i0]);
    }
  }

  /**
   * The zero-length array returned for every empty sequence.
   */
  public static final WeldaLor.BaselineInfo[] EMPTY_LIST = new WeldaLor.BaselineInfo[0];
}
