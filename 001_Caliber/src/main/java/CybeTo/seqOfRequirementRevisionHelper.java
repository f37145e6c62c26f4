/*
 * Serialises RequirementRevision arrays for CORBA by writing a count followed by each element
 * through RequirementRevisionHelper, and decodes them the same way. The lazily built alias
 * TypeCode lets insert place the array in an Any with the correct type.
 */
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
    // The Any is filled from the written stream and tagged with type(), so extract later sees
    // exactly what write produced.
    a.read_value (out.create_input_stream (), type ());
  }

  public static CybeTo.RequirementRevision[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Locked on the class, so one TypeCode is built even if several threads call first at once.
   */
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = CybeTo.RequirementRevisionHelper.type ();
      // Bound 0 marks the sequence as unbounded. The alias then adds the repository id and the
      // name seqOfRequirementRevision.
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
    // A negative count raises MARSHAL. A count of 0 skips the loop and returns a zero-length
    // array.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    // Capacity grows with each decoded revision, not with the announced count, so a large count
    // costs nothing until its elements arrive.
    java.util.ArrayList<CybeTo.RequirementRevision> _list = new java.util.ArrayList<CybeTo.RequirementRevision> ();
    for (int _o1 = 0;_o1 < _len0; ++_o1)
      _list.add (CybeTo.RequirementRevisionHelper.read (istream));
    value = _list.toArray (new CybeTo.RequirementRevision[_list.size ()]);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.RequirementRevision[] value)
  {
    // The count and the elements are written in one pass. A null array raises NullPointerException
    // before the count is written.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      CybeTo.RequirementRevisionHelper.write (ostream, value[_i0]);
  }

}
