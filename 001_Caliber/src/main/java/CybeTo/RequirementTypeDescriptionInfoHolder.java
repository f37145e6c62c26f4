/*
 * Streamable wrapper around a RequirementTypeDescriptionInfo for CORBA out and inout parameters
 * and Any insertion; _read replaces value with a newly read instance, _write sends the current
 * value, and _type reports the helper's TypeCode.
 */
package CybeTo;

public final class RequirementTypeDescriptionInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.RequirementTypeDescriptionInfo value = null;

  public RequirementTypeDescriptionInfoHolder ()
  {
  }

  public RequirementTypeDescriptionInfoHolder (CybeTo.RequirementTypeDescriptionInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.RequirementTypeDescriptionInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.RequirementTypeDescriptionInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.RequirementTypeDescriptionInfoHelper.type ();
  }

}
