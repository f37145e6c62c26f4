/*
 * Encodes and decodes RequirementModResult arrays as CORBA sequences and carries them in Anys.
 * Every element is handled by RequirementModResultHelper, and the lazily built alias TypeCode is
 * shared by insert and by any caller of type().
 */
package CybeTo;

/**
 * Marshals a sequence of RequirementModResult: the length, then each element.
 */
public final class seqOfRequirementModResultHelper
{
  private static String  _id = "IDL:CybeTo/seqOfRequirementModResult:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.RequirementModResult[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Rereads the freshly written output into the Any together with the sequence TypeCode, so the
    // Any's value and type match.
    a.read_value (out.create_input_stream (), type ());
  }

  public static CybeTo.RequirementModResult[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Guarded by the class lock, so the field is assigned in three steps without another thread
   * seeing a half-built value.
   */
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = CybeTo.RequirementModResultHelper.type ();
      // 0 as the bound means any length is allowed. The alias that follows adds the repository id
      // and the name seqOfRequirementModResult.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (CybeTo.seqOfRequirementModResultHelper.id (), "seqOfRequirementModResult", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.RequirementModResult[] read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.RequirementModResult value[] = null;
    // The element count comes first, then each element in order.
    int _len0 = istream.read_long ();
    // MARSHAL is thrown for a negative count before any element is read. A zero count returns an
    // empty array, never null.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    // Growing the list per element keeps a huge count from reserving memory before the elements
    // are there.
    java.util.ArrayList<CybeTo.RequirementModResult> _list = new java.util.ArrayList<CybeTo.RequirementModResult> ();
    for (int _o1 = 0;_o1 < _len0; ++_o1)
      _list.add (CybeTo.RequirementModResultHelper.read (istream));
    value = _list.toArray (new CybeTo.RequirementModResult[_list.size ()]);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.RequirementModResult[] value)
  {
    // The length goes first, so a 0-length array writes just the count 0. A null array throws
    // NullPointerException on reading its length.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      CybeTo.RequirementModResultHelper.write (ostream, value[_i0]);
  }

}
