/*
 * Marshals AModifyRequirement arrays as an unbounded CORBA sequence on the wire: a long element
 * count followed by each element through AModifyRequirementHelper. read mirrors write's order,
 * insert places the array in an Any through seqOfAModifyRequirementHolder, and extract reads from
 * the Any's stream. type caches the alias TypeCode after the first call.
 */
package CybeTo;

public final class seqOfAModifyRequirementHelper
{
  private static String  _id = "IDL:CybeTo/seqOfAModifyRequirement:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.AModifyRequirement[] that)
  {
    a.type (type ());
    a.insert_Streamable (new CybeTo.seqOfAModifyRequirementHolder (that));
  }

  public static CybeTo.AModifyRequirement[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so a race on first use cannot build two TypeCodes.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Unbounded sequence, aliased under this type's repository id
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, CybeTo.AModifyRequirementHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (CybeTo.seqOfAModifyRequirementHelper.id (), "seqOfAModifyRequirement", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.AModifyRequirement[] read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.AModifyRequirement value[] = null;
    // A negative element count is refused with MARSHAL.
    int _len0 = istream.read_long ();
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Negative sequence length");
    try
    {
      // The element count must not exceed the bytes available; for example, 100 against 40 throws.
      // The check is bypassed when available returns 0 or throws IOException.
      int _avail = istream.available ();
      if (_avail > 0 && _len0 > _avail)
        throw new org.omg.CORBA.MARSHAL ("Sequence length exceeds available data");
    }
    catch (java.io.IOException e)
    {
    }
    // A count of zero yields the shared EMPTY_LIST rather than a new array.
    if (_len0 != 0)
      value = new CybeTo.AModifyRequirement[_len0];
    else
      value = EMPTY_LIST;
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = CybeTo.AModifyRequirementHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.AModifyRequirement[] value)
  {
    // Null arrays and null elements throw BAD_PARAM; on an element failure, part of the sequence
    // may already be on the stream.
    if ( value == null )
      throw new org.omg.CORBA.BAD_PARAM("Null parameter");
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
    {
      if ( value[_i0] == null )
        throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
      CybeTo.AModifyRequirementHelper.write (ostream, value[_i0]);
    }
  }

  public static final CybeTo.AModifyRequirement[] EMPTY_LIST = new CybeTo.AModifyRequirement[0];

}
