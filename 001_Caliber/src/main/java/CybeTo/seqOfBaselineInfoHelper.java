/*
 * Marshals BaselineInfo arrays as an unbounded CORBA sequence. write emits the count as a long and
 * then each element through BaselineInfoHelper, and read consumes that same layout. insert stores
 * the array in an Any by way of seqOfBaselineInfoHolder, and extract decodes from the Any's
 * stream. type builds its alias TypeCode on first call and caches it.
 */
package CybeTo;

public final class seqOfBaselineInfoHelper
{
  private static String  _id = "IDL:CybeTo/seqOfBaselineInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.BaselineInfo[] that)
  {
    a.type (type ());
    a.insert_Streamable (new CybeTo.seqOfBaselineInfoHolder (that));
  }

  public static CybeTo.BaselineInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so only one TypeCode is built under concurrent first use.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Unbounded sequence, aliased under this type's repository id
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, CybeTo.BaselineInfoHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (CybeTo.seqOfBaselineInfoHelper.id (), "seqOfBaselineInfo", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.BaselineInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.BaselineInfo value[] = null;
    // Negative counts throw MARSHAL before any array is created.
    int _len0 = istream.read_long ();
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Negative sequence length");
    try
    {
      // The count is checked against the available bytes; for example, 30 against 10 throws. The
      // check is not made when available returns 0 or throws IOException.
      int _avail = istream.available ();
      if (_avail > 0 && _len0 > _avail)
        throw new org.omg.CORBA.MARSHAL ("Sequence length exceeds available data");
    }
    catch (java.io.IOException e)
    {
    }
    // Zero-length input returns the shared EMPTY_LIST.
    if (_len0 != 0)
      value = new CybeTo.BaselineInfo[_len0];
    else
      value = EMPTY_LIST;
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = CybeTo.BaselineInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.BaselineInfo[] value)
  {
    // A null array or a null element throws BAD_PARAM; elements before a null one are already
    // written.
    if ( value == null )
      throw new org.omg.CORBA.BAD_PARAM("Null parameter");
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
    {
      if ( value[_i0] == null )
        throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
      CybeTo.BaselineInfoHelper.write (ostream, value[_i0]);
    }
  }

  public static final CybeTo.BaselineInfo[] EMPTY_LIST = new CybeTo.BaselineInfo[0];

}
