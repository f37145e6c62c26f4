/*
 * Converts CaliberMonitor arrays to and from a CORBA sequence: a long count followed by each
 * element, which CaliberMonitorHelper reads or writes. insert stores the sequence TypeCode and a
 * holder around the array in an Any, and extract reads the array from the Any's stream.
 */
package WeldaLor;

final public class seqOfCaliberMonitorHelper
{
  private static String  _id = "IDL:WeldaLor/seqOfCaliberMonitor:1.0";

  public static void insert (org.omg.CORBA.Any a, WeldaLor.CaliberMonitor[] that)
  {
    a.type (type ());
    a.insert_Streamable (new WeldaLor.seqOfCaliberMonitorHolder (that));
  }

  public static WeldaLor.CaliberMonitor[] extract (org.omg.CORBA.Any a)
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
          org.omg.CORBA.TypeCode _tcOf_members0 = WeldaLor.CaliberMonitorHelper.type ();
          // Bound 0 means no length limit; the alias then gives that sequence this helper's
          // repository id.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (WeldaLor.seqOfCaliberMonitorHelper.id (),"seqOfCaliberMonitor",_tcOf_members0);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static WeldaLor.CaliberMonitor[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.CaliberMonitor value[] = null;
    // Example: a count of 1 reads one element into a one-element array; 0 returns EMPTY_LIST; a
    // negative count throws MARSHAL before any element is read.
    int _len0 = istream.read_long ();
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    if (_len0 != 0)
    {
      java.util.ArrayList<WeldaLor.CaliberMonitor> _list = new java.util.ArrayList<WeldaLor.CaliberMonitor> ();
      // Elements sit back to back on the stream, so each must be read fully before the next one.
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (WeldaLor.CaliberMonitorHelper.read (istream));
      value = _list.toArray (new WeldaLor.CaliberMonitor[_list.size ()]);
    } else
    {
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.CaliberMonitor[] value)
  {
    if (value == null)
    {
      throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    }
    // Readers get the length first, so it must precede the elements.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
    {
      // A null element throws BAD_PARAM after the length and the earlier elements have been
      // written.
      if (value[_i0] == null)
      {
        throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      }
      WeldaLor.CaliberMonitorHelper.write (ostream,value[_i0]);
    }
  }

  /**
   * All empty reads share this one zero-length array.
   */
  public static final WeldaLor.CaliberMonitor[] EMPTY_LIST = new WeldaLor.CaliberMonitor[0];
}
