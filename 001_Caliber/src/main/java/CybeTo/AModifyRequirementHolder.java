/*
 * Streamable wrapper that carries one AModifyRequirement through an Any or an out/inout parameter,
 * passing _read, _write and _type on to AModifyRequirementHelper.
 */
package CybeTo;

public final class AModifyRequirementHolder implements org.omg.CORBA.portable.Streamable
{
  public AModifyRequirement value = null;

  public AModifyRequirementHolder ()
  {
  }

  public AModifyRequirementHolder (AModifyRequirement initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly decoded object rather than filling in the existing one.
    value = AModifyRequirementHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AModifyRequirementHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AModifyRequirementHelper.type ();
  }

}
