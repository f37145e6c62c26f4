package CybeTo;

/**
 * Streamable box around a BaselineChanges array for out and inout parameters and Any insertion,
 * delegating every operation to seqOfBaselineChangesHelper.
 */
public final class seqOfBaselineChangesHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null unless set; _write then throws BAD_PARAM.
   */
  public CybeTo.BaselineChanges value[] = null;

  public seqOfBaselineChangesHolder ()
  {
  }

  public seqOfBaselineChangesHolder (CybeTo.BaselineChanges[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.seqOfBaselineChangesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.seqOfBaselineChangesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.seqOfBaselineChangesHelper.type ();
  }

}
