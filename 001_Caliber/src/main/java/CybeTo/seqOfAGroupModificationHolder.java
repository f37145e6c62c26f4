package CybeTo;

/**
 * Holds an AGroupModification array as a Streamable for out and inout parameters and for Any
 * insertion, forwarding every call to seqOfAGroupModificationHelper.
 */
public final class seqOfAGroupModificationHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Defaults to null, which the helper rejects on _write.
   */
  public CybeTo.AGroupModification value[] = null;

  public seqOfAGroupModificationHolder ()
  {
  }

  public seqOfAGroupModificationHolder (CybeTo.AGroupModification[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.seqOfAGroupModificationHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.seqOfAGroupModificationHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.seqOfAGroupModificationHelper.type ();
  }

}
