package WeldaLor;

/**
 * Streamable wrapper whose _read and _write go through seqOfModifyBaselineInfoHelper, which also
 * wraps arrays in it when inserting into an Any.
 */
public final class seqOfModifyBaselineInfoHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default; _write with no value set throws BAD_PARAM.
   */
  public ModifyBaselineInfo value[] = null;

  public seqOfModifyBaselineInfoHolder ()
  {
  }

  public seqOfModifyBaselineInfoHolder (ModifyBaselineInfo[] _vis_value)
  {
    this.value = _vis_value;
  }

  public void _read (org.omg.CORBA.portable.InputStream _in)
  {
    value = seqOfModifyBaselineInfoHelper.read (_in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream _out)
  {
    seqOfModifyBaselineInfoHelper.write (_out, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return seqOfModifyBaselineInfoHelper.type ();
  }

}
