package WeldaLor;

/**
 * Carries a WeldaLor.ModifyDepartmentInfo[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfModifyDepartmentInfoHelper.
 */
public final class seqOfModifyDepartmentInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.ModifyDepartmentInfo[] value = null;

  public seqOfModifyDepartmentInfoHolder ()
  {
  }

  public seqOfModifyDepartmentInfoHolder (WeldaLor.ModifyDepartmentInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfModifyDepartmentInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfModifyDepartmentInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfModifyDepartmentInfoHelper.type ();
  }

}
