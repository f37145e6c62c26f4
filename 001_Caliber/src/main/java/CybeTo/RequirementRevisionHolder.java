/*
 * Wraps a RequirementRevision so it can travel as a CORBA out or inout argument or inside an Any;
 * _read, _write and _type all delegate to RequirementRevisionHelper, and value stays null until it
 * is set or read.
 */
package CybeTo;

public final class RequirementRevisionHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.RequirementRevision value = null;

  public RequirementRevisionHolder ()
  {
  }

  public RequirementRevisionHolder (CybeTo.RequirementRevision initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.RequirementRevisionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.RequirementRevisionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.RequirementRevisionHelper.type ();
  }

}
