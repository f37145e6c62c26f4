/*
 * Reads and writes ConfigurationInfo arrays as a CORBA sequence, with a long length ahead of the
 * elements, each of which goes through ConfigurationInfoHelper. type builds, once, an alias
 * TypeCode for an unbounded sequence of that element type, and insert and extract use it to carry
 * the array in an Any.
 */
package WeldaLor;

final public class seqOfConfigurationInfoHelper
{
  private static String  _id = "IDL:WeldaLor/seqOfConfigurationInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, WeldaLor.ConfigurationInfo[] that)
  {
    a.type (type ());
    a.insert_Streamable (new WeldaLor.seqOfConfigurationInfoHolder (that));
  }

  public static WeldaLor.ConfigurationInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;

  public static org.omg.CORBA.TypeCode type ()
  {
    // Once built, the TypeCode is returned without locking; the inner check stops two threads that
    // both saw null from each building one.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          org.omg.CORBA.TypeCode _tcOf_members0 = WeldaLor.ConfigurationInfoHelper.type ();
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (WeldaLor.seqOfConfigurationInfoHelper.id (),"seqOfConfigurationInfo",_tcOf_members0);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static WeldaLor.ConfigurationInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.ConfigurationInfo value[] = null;
    // Example: a length of 3 reads three elements in stream order, 0 returns EMPTY_LIST, and a
    // negative length throws MARSHAL.
    int _len0 = istream.read_long ();
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    if (_len0 != 0)
    {
      // Growing the list as elements arrive means no array is sized up front from the length that
      // was read.
      java.util.ArrayList<WeldaLor.ConfigurationInfo> _list = new java.util.ArrayList<WeldaLor.ConfigurationInfo> ();
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (WeldaLor.ConfigurationInfoHelper.read (istream));
      value = _list.toArray (new WeldaLor.ConfigurationInfo[_list.size ()]);
    } else
    {
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.ConfigurationInfo[] value)
  {
    // A null array throws BAD_PARAM before the stream is touched.
    if (value == null)
    {
      throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    }
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
    {
      // A null element throws BAD_PARAM with the length and the earlier elements already written.
      if (value[_i0] == null)
      {
        throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      }
      WeldaLor.ConfigurationInfoHelper.write (ostream,value[_i0]);
    }
  }

  /**
   * The shared zero-length array that read returns for each empty sequence.
   */
  public static final WeldaLor.ConfigurationInfo[] EMPTY_LIST = new WeldaLor.ConfigurationInfo[0];
}
