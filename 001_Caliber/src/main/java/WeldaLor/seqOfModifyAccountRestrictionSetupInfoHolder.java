/*
 * Wraps an array so the ORB can stream it; _read and _write delegate to
 * seqOfModifyAccountRestrictionSetupInfoHelper, and the helper's insert puts one of these into an
 * Any.
 */
package WeldaLor;

public final class seqOfModifyAccountRestrictionSetupInfoHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until set or read; calling _write on null makes the helper throw BAD_PARAM.
   */
  public ModifyAccountRestrictionSetupInfo value[] = null;

  public seqOfModifyAccountRestrictionSetupInfoHolder ()
  {
  }

  public seqOfModifyAccountRestrictionSetupInfoHolder (ModifyAccountRestrictionSetupInfo[] _vis_value)
  {
    this.value = _vis_value;
  }

  public void _read (org.omg.CORBA.portable.InputStream _in)
  {
    value = seqOfModifyAccountRestrictionSetupInfoHelper.read (_in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream _out)
  {
    seqOfModifyAccountRestrictionSetupInfoHelper.write (_out, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return seqOfModifyAccountRestrictionSetupInfoHelper.type ();
  }

}
