/*
 * Marshals ADocumentReferenceModification arrays as an unbounded CORBA sequence. write emits the
 * element count as a long and then each element through ADocumentReferenceModificationHelper, and
 * read consumes them in the same order. insert wraps the array in the matching Holder, and extract
 * decodes straight from the Any's input stream. type lazily builds the alias TypeCode that insert
 * stamps on the Any.
 */
package CybeTo;

public final class seqOfADocumentReferenceModificationHelper
{
  private static String  _id = "IDL:CybeTo/seqOfADocumentReferenceModification:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.ADocumentReferenceModification[] that)
  {
    a.type (type ());
    a.insert_Streamable (new CybeTo.seqOfADocumentReferenceModificationHolder (that));
  }

  public static CybeTo.ADocumentReferenceModification[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so the first concurrent callers share one cached TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Unbounded sequence, aliased under this type's repository id
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, CybeTo.ADocumentReferenceModificationHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (CybeTo.seqOfADocumentReferenceModificationHelper.id (), "seqOfADocumentReferenceModification", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.ADocumentReferenceModification[] read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.ADocumentReferenceModification value[] = null;
    // A negative count is rejected here, before it could reach the array allocation.
    int _len0 = istream.read_long ();
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Negative sequence length");
    try
    {
      // The count is checked against the bytes the stream reports as available; for example, 50
      // elements announced with 12 bytes left throws MARSHAL. The check is skipped when available
      // reports 0 or throws IOException.
      int _avail = istream.available ();
      if (_avail > 0 && _len0 > _avail)
        throw new org.omg.CORBA.MARSHAL ("Sequence length exceeds available data");
    }
    catch (java.io.IOException e)
    {
    }
    // A zero count returns the shared EMPTY_LIST instead of allocating a new array.
    if (_len0 != 0)
      value = new CybeTo.ADocumentReferenceModification[_len0];
    else
      value = EMPTY_LIST;
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = CybeTo.ADocumentReferenceModificationHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.ADocumentReferenceModification[] value)
  {
    // A null array or a null element throws BAD_PARAM; on an element failure, the count and the
    // earlier elements are already written.
    if ( value == null )
      throw new org.omg.CORBA.BAD_PARAM("Null parameter");
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
    {
      if ( value[_i0] == null )
        throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
      CybeTo.ADocumentReferenceModificationHelper.write (ostream, value[_i0]);
    }
  }

  /**
   * Zero-length result shared by every empty read.
   */
  public static final CybeTo.ADocumentReferenceModification[] EMPTY_LIST = new CybeTo.ADocumentReferenceModification[0];

}
