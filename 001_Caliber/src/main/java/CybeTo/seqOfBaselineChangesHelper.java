/*
 * Marshals BaselineChanges arrays as an unbounded CORBA sequence. write sends the count as a long
 * and then each element through BaselineChangesHelper, and read decodes in the same order. insert
 * hands the Any a seqOfBaselineChangesHolder, and extract reads directly from the Any's stream.
 * The alias TypeCode from type is built lazily and cached.
 */
package CybeTo;

public final class seqOfBaselineChangesHelper
{
  private static String  _id = "IDL:CybeTo/seqOfBaselineChanges:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.BaselineChanges[] that)
  {
    a.type (type ());
    a.insert_Streamable (new CybeTo.seqOfBaselineChangesHolder (that));
  }

  public static CybeTo.BaselineChanges[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized to keep the lazy TypeCode build single when threads race.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Unbounded sequence, aliased under this type's repository id
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, CybeTo.BaselineChangesHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (CybeTo.seqOfBaselineChangesHelper.id (), "seqOfBaselineChanges", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.BaselineChanges[] read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.BaselineChanges value[] = null;
    // The count comes first; a negative value throws MARSHAL before any allocation.
    int _len0 = istream.read_long ();
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Negative sequence length");
    try
    {
      // The count is bounded by the available bytes; for example, 20 elements with 5 bytes left
      // throws. If available gives 0 or throws IOException, the bound is not applied.
      int _avail = istream.available ();
      if (_avail > 0 && _len0 > _avail)
        throw new org.omg.CORBA.MARSHAL ("Sequence length exceeds available data");
    }
    catch (java.io.IOException e)
    {
    }
    // An empty sequence returns the shared EMPTY_LIST.
    if (_len0 != 0)
      value = new CybeTo.BaselineChanges[_len0];
    else
      value = EMPTY_LIST;
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = CybeTo.BaselineChangesHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.BaselineChanges[] value)
  {
    // BAD_PARAM is thrown for a null array or any null element, after earlier output is written.
    if ( value == null )
      throw new org.omg.CORBA.BAD_PARAM("Null parameter");
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
    {
      if ( value[_i0] == null )
        throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
      CybeTo.BaselineChangesHelper.write (ostream, value[_i0]);
    }
  }

  public static final CybeTo.BaselineChanges[] EMPTY_LIST = new CybeTo.BaselineChanges[0];

}
