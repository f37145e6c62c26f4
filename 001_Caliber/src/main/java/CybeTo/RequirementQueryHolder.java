/*
 * Streamable box for one RequirementQuery, used for out and inout arguments and for Any insertion.
 * value starts null, and _read, _write and _type delegate to RequirementQueryHelper.
 */
package CybeTo;

public final class RequirementQueryHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.RequirementQuery value = null;

  public RequirementQueryHolder ()
  {
  }

  public RequirementQueryHolder (CybeTo.RequirementQuery initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.RequirementQueryHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.RequirementQueryHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.RequirementQueryHelper.type ();
  }

}
