/*
 * Carries a RequirementRevisionInfo by reference for CORBA out and inout parameters and for Any
 * insertion, delegating marshalling and the TypeCode to RequirementRevisionInfoHelper; a holder
 * built with the no-argument constructor holds null until _read fills it.
 */
package CybeTo;

public final class RequirementRevisionInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.RequirementRevisionInfo value = null;

  public RequirementRevisionInfoHolder ()
  {
  }

  public RequirementRevisionInfoHolder (CybeTo.RequirementRevisionInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.RequirementRevisionInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.RequirementRevisionInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.RequirementRevisionInfoHelper.type ();
  }

}
