/*
 * Wraps a RequirementTypeInfo for CORBA out and inout arguments and Any insertion; reading and
 * writing go through RequirementTypeInfoHelper, so its 100-character tag limit applies here too.
 */
package CybeTo;

public final class RequirementTypeInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.RequirementTypeInfo value = null;

  public RequirementTypeInfoHolder ()
  {
  }

  public RequirementTypeInfoHolder (CybeTo.RequirementTypeInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.RequirementTypeInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.RequirementTypeInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.RequirementTypeInfoHelper.type ();
  }

}
