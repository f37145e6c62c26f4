package CybeTo;

/**
 * Mutable Streamable for a BaselineInfo array, used for out and inout arguments and by Any
 * insertion; each method forwards to seqOfBaselineInfoHelper.
 */
public final class seqOfBaselineInfoHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null, and the helper rejects a null value on _write.
   */
  public CybeTo.BaselineInfo value[] = null;

  public seqOfBaselineInfoHolder ()
  {
  }

  public seqOfBaselineInfoHolder (CybeTo.BaselineInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.seqOfBaselineInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.seqOfBaselineInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.seqOfBaselineInfoHelper.type ();
  }

}
