/*
 * Streamable wrapper that carries one ANewRequirement through an Any or an out/inout parameter,
 * passing _read, _write and _type on to ANewRequirementHelper.
 */
package CybeTo;

public final class ANewRequirementHolder implements org.omg.CORBA.portable.Streamable
{
  public ANewRequirement value = null;

  public ANewRequirementHolder ()
  {
  }

  public ANewRequirementHolder (ANewRequirement initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a freshly decoded struct.
    value = ANewRequirementHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ANewRequirementHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ANewRequirementHelper.type ();
  }

}
