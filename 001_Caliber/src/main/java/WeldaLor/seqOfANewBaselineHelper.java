/*
 * Marshals ANewBaseline arrays as a CORBA sequence: a long length followed by each element,
 * handled one at a time by ANewBaselineHelper. insert puts the sequence TypeCode and a holder
 * wrapping the array into an Any, and extract reads the array back from that Any's stream.
 */
package WeldaLor;

final public class seqOfANewBaselineHelper
{
  private static String  _id = "IDL:WeldaLor/seqOfANewBaseline:1.0";

  public static void insert (org.omg.CORBA.Any a, WeldaLor.ANewBaseline[] that)
  {
    a.type (type ());
    a.insert_Streamable (new WeldaLor.seqOfANewBaselineHolder (that));
  }

  public static WeldaLor.ANewBaseline[] extract (org.omg.CORBA.Any a)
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
          org.omg.CORBA.TypeCode _tcOf_members0 = WeldaLor.ANewBaselineHelper.type ();
          // A bound of 0 makes the sequence unbounded; the alias then names it under this helper's
          // repository id.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (WeldaLor.seqOfANewBaselineHelper.id (),"seqOfANewBaseline",_tcOf_members0);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static WeldaLor.ANewBaseline[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.ANewBaseline value[] = null;
    // Example: a length of 3 reads three elements in turn; 0 returns EMPTY_LIST; -1 throws MARSHAL
    // before any element is read.
    int _len0 = istream.read_long ();
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    if (_len0 != 0)
    {
      // The list grows as elements arrive, so no array is sized from the declared length up front.
      java.util.ArrayList<WeldaLor.ANewBaseline> _list = new java.util.ArrayList<WeldaLor.ANewBaseline> ();
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (WeldaLor.ANewBaselineHelper.read (istream));
      value = _list.toArray (new WeldaLor.ANewBaseline[_list.size ()]);
    } else
    {
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.ANewBaseline[] value)
  {
    if (value == null)
    {
      throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    }
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
    {
      // A null element throws BAD_PARAM after the length and any earlier elements are already on
      // the stream.
      if (value[_i0] == null)
      {
        throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      }
      WeldaLor.ANewBaselineHelper.write (ostream,value[_i0]);
    }
  }

  /**
   * Every empty sequence that is read returns this same zero-length array.
   */
  public static final WeldaLor.ANewBaseline[] EMPTY_LIST = new WeldaLor.ANewBaseline[0];
}
