package CybeTo;

/**
 * Mutable Streamable box for an ADocumentReferenceModification array, used for out and inout
 * arguments and by the helper's insert; each stream and type call delegates to
 * seqOfADocumentReferenceModificationHelper.
 */
public final class seqOfADocumentReferenceModificationHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned or read, and writing while it is null throws BAD_PARAM.
   */
  public CybeTo.ADocumentReferenceModification value[] = null;

  public seqOfADocumentReferenceModificationHolder ()
  {
  }

  public seqOfADocumentReferenceModificationHolder (CybeTo.ADocumentReferenceModification[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.seqOfADocumentReferenceModificationHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.seqOfADocumentReferenceModificationHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.seqOfADocumentReferenceModificationHelper.type ();
  }

}
