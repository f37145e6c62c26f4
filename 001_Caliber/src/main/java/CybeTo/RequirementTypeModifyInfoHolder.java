/*
 * Holds a RequirementTypeModifyInfo for CORBA out and inout parameters and for insertion into an
 * Any; _read, _write and _type forward to RequirementTypeModifyInfoHelper, and value is null until
 * it is assigned or read.
 */
package CybeTo;

public final class RequirementTypeModifyInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.RequirementTypeModifyInfo value = null;

  public RequirementTypeModifyInfoHolder ()
  {
  }

  public RequirementTypeModifyInfoHolder (CybeTo.RequirementTypeModifyInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.RequirementTypeModifyInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.RequirementTypeModifyInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.RequirementTypeModifyInfoHelper.type ();
  }

}
