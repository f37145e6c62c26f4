/*
 * Marshals CheckpointRecord arrays as an unbounded CORBA sequence. write puts the element count as
 * a long and then each record through CheckpointRecordHelper, and read takes them back in that
 * order. insert gives the Any a seqOfCheckpointRecordHolder, and extract decodes from the Any's
 * input stream. type makes the alias TypeCode once and returns the cached copy after that.
 */
package CybeTo;

public final class seqOfCheckpointRecordHelper
{
  private static String  _id = "IDL:CybeTo/seqOfCheckpointRecord:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.CheckpointRecord[] that)
  {
    a.type (type ());
    a.insert_Streamable (new CybeTo.seqOfCheckpointRecordHolder (that));
  }

  public static CybeTo.CheckpointRecord[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so racing first callers still see one TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Unbounded sequence, aliased under this type's repository id
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, CybeTo.CheckpointRecordHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (CybeTo.seqOfCheckpointRecordHelper.id (), "seqOfCheckpointRecord", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.CheckpointRecord[] read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.CheckpointRecord value[] = null;
    // A negative count is rejected with MARSHAL before any allocation.
    int _len0 = istream.read_long ();
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Negative sequence length");
    try
    {
      // A count above the available bytes throws; for example, 64 with 16 bytes left. The check
      // does not apply when available returns 0 or throws IOException.
      int _avail = istream.available ();
      if (_avail > 0 && _len0 > _avail)
        throw new org.omg.CORBA.MARSHAL ("Sequence length exceeds available data");
    }
    catch (java.io.IOException e)
    {
    }
    // A count of zero gives back the shared EMPTY_LIST.
    if (_len0 != 0)
      value = new CybeTo.CheckpointRecord[_len0];
    else
      value = EMPTY_LIST;
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = CybeTo.CheckpointRecordHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.CheckpointRecord[] value)
  {
    // Null input, whether the whole array or one element, throws BAD_PARAM; a null element is
    // found only after the count and earlier records are written.
    if ( value == null )
      throw new org.omg.CORBA.BAD_PARAM("Null parameter");
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
    {
      if ( value[_i0] == null )
        throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
      CybeTo.CheckpointRecordHelper.write (ostream, value[_i0]);
    }
  }

  public static final CybeTo.CheckpointRecord[] EMPTY_LIST = new CybeTo.CheckpointRecord[0];

}
