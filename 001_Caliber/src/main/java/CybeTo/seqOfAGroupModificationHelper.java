/*
 * Marshals AGroupModification arrays as an unbounded CORBA sequence. write puts a long count and
 * then each element through AGroupModificationHelper, and read takes them back in that order.
 * insert stores the array in an Any through seqOfAGroupModificationHolder, and extract decodes
 * from the Any's stream. type builds the alias TypeCode on first use and reuses it after that.
 */
package CybeTo;

public final class seqOfAGroupModificationHelper
{
  private static String  _id = "IDL:CybeTo/seqOfAGroupModification:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.AGroupModification[] that)
  {
    a.type (type ());
    a.insert_Streamable (new CybeTo.seqOfAGroupModificationHolder (that));
  }

  public static CybeTo.AGroupModification[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so the lazy build runs only once when calls race.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Unbounded sequence, aliased under this type's repository id
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, CybeTo.AGroupModificationHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (CybeTo.seqOfAGroupModificationHelper.id (), "seqOfAGroupModification", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.AGroupModification[] read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.AGroupModification value[] = null;
    // The count is read before anything is allocated, and a negative count throws MARSHAL.
    int _len0 = istream.read_long ();
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Negative sequence length");
    try
    {
      // The count is compared with the available byte count; for example, 8 elements against 3
      // bytes fails. A reported 0 or an IOException leaves the count unchecked.
      int _avail = istream.available ();
      if (_avail > 0 && _len0 > _avail)
        throw new org.omg.CORBA.MARSHAL ("Sequence length exceeds available data");
    }
    catch (java.io.IOException e)
    {
    }
    // Empty sequences reuse EMPTY_LIST, so no zero-length array is allocated.
    if (_len0 != 0)
      value = new CybeTo.AGroupModification[_len0];
    else
      value = EMPTY_LIST;
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = CybeTo.AGroupModificationHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.AGroupModification[] value)
  {
    // Null input is refused at both levels; a null element stops the write after the count and any
    // earlier elements.
    if ( value == null )
      throw new org.omg.CORBA.BAD_PARAM("Null parameter");
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
    {
      if ( value[_i0] == null )
        throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
      CybeTo.AGroupModificationHelper.write (ostream, value[_i0]);
    }
  }

  public static final CybeTo.AGroupModification[] EMPTY_LIST = new CybeTo.AGroupModification[0];

}
