/*
 * Moves RequirementInfo arrays between Java and CORBA streams or Anys, leaving each element's
 * layout to RequirementInfoHelper. The sequence TypeCode is built once from that helper's element
 * TypeCode and is then used by insert.
 */
package CybeTo;

/**
 * Marshals a sequence of RequirementInfo: the length, then each element.
 */
public final class seqOfRequirementInfoHelper
{
  private static String  _id = "IDL:CybeTo/seqOfRequirementInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.RequirementInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The Any takes its value from the stream just filled and its type from type(), so the two
    // always describe the same sequence.
    a.read_value (out.create_input_stream (), type ());
  }

  public static CybeTo.RequirementInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * synchronized guards the unset field, so concurrent first calls cannot each build and publish
   * their own TypeCode.
   */
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = CybeTo.RequirementInfoHelper.type ();
      // Wraps the element TypeCode in an unbounded sequence (bound 0). The next step names it with
      // this helper's id.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (CybeTo.seqOfRequirementInfoHelper.id (), "seqOfRequirementInfo", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.RequirementInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.RequirementInfo value[] = null;
    // The element count comes first, then each element in order.
    int _len0 = istream.read_long ();
    // Counts below zero are refused with MARSHAL. For example, a count of 2 reads exactly two
    // RequirementInfo values and returns a 2-element array.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    // No array is sized from the untrusted count. Memory grows only as elements are actually
    // decoded.
    java.util.ArrayList<CybeTo.RequirementInfo> _list = new java.util.ArrayList<CybeTo.RequirementInfo> ();
    for (int _o1 = 0;_o1 < _len0; ++_o1)
      _list.add (CybeTo.RequirementInfoHelper.read (istream));
    value = _list.toArray (new CybeTo.RequirementInfo[_list.size ()]);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.RequirementInfo[] value)
  {
    // The count must equal the number of elements that follow, and value.length guarantees that. A
    // null array fails with NullPointerException before output.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      CybeTo.RequirementInfoHelper.write (ostream, value[_i0]);
  }

}
