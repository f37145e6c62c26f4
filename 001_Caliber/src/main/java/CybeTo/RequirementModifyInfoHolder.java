/*
 * Streamable box for one RequirementModifyInfo, letting it travel as an out or inout argument or
 * inside an Any. value starts null. _read, _write and _type all go through
 * RequirementModifyInfoHelper.
 */
package CybeTo;

final public class RequirementModifyInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.RequirementModifyInfo value = null;

  public RequirementModifyInfoHolder ()
  {
  }

  public RequirementModifyInfoHolder (CybeTo.RequirementModifyInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.RequirementModifyInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.RequirementModifyInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.RequirementModifyInfoHelper.type ();
  }

}
