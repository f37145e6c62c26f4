package CybeTo;

/**
 * Marshals a sequence of RequirementRevision: the length, then each element.
 */
public final class seqOfRequirementRevisionHelper
{
  private static String  _id = "IDL:CybeTo/seqOfRequirementRevision:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.RequirementRevision[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static CybeTo.RequirementRevision[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = CybeTo.RequirementRevisionHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (CybeTo.seqOfRequirementRevisionHelper.id (), "seqOfRequirementRevision", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.RequirementRevision[] read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.RequirementRevision value[] = null;
    // The element count comes first, then each element in order.
    int _len0 = istream.read_long ();
    value = new CybeTo.RequirementRevision[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = CybeTo.RequirementRevisionHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.RequirementRevision[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      CybeTo.RequirementRevisionHelper.write (ostream, value[_i0]);
  }

}
