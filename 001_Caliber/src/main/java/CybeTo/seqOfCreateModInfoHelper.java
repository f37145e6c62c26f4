/*
 * Marshals CreateModInfo arrays as an unbounded CORBA sequence. write sends a long count and then
 * each element through CreateModInfoHelper, and read decodes in that order. insert stores the
 * array in an Any through seqOfCreateModInfoHolder, and extract reads from the Any's stream. type
 * builds the alias TypeCode lazily and reuses it.
 */
package CybeTo;

public final class seqOfCreateModInfoHelper
{
  private static String  _id = "IDL:CybeTo/seqOfCreateModInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.CreateModInfo[] that)
  {
    a.type (type ());
    a.insert_Streamable (new CybeTo.seqOfCreateModInfoHolder (that));
  }

  public static CybeTo.CreateModInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so the lazy TypeCode is created only once under concurrent calls.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Unbounded sequence, aliased under this type's repository id
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, CybeTo.CreateModInfoHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (CybeTo.seqOfCreateModInfoHelper.id (), "seqOfCreateModInfo", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.CreateModInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.CreateModInfo value[] = null;
    // A negative count throws MARSHAL before any array is made.
    int _len0 = istream.read_long ();
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Negative sequence length");
    try
    {
      // The count may not exceed the reported available bytes; for example, 12 against 4 throws.
      // The check is skipped when available reports 0 or throws IOException.
      int _avail = istream.available ();
      if (_avail > 0 && _len0 > _avail)
        throw new org.omg.CORBA.MARSHAL ("Sequence length exceeds available data");
    }
    catch (java.io.IOException e)
    {
    }
    // Empty sequences share EMPTY_LIST instead of allocating a new array.
    if (_len0 != 0)
      value = new CybeTo.CreateModInfo[_len0];
    else
      value = EMPTY_LIST;
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = CybeTo.CreateModInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.CreateModInfo[] value)
  {
    // BAD_PARAM is thrown for a null array or a null element; on an element failure, earlier
    // elements are already written.
    if ( value == null )
      throw new org.omg.CORBA.BAD_PARAM("Null parameter");
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
    {
      if ( value[_i0] == null )
        throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
      CybeTo.CreateModInfoHelper.write (ostream, value[_i0]);
    }
  }

  public static final CybeTo.CreateModInfo[] EMPTY_LIST = new CybeTo.CreateModInfo[0];

}
