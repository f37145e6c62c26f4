/*
 * Streamable wrapper carrying one ANewRequirementType through an Any or an out/inout parameter,
 * with each call passed on to ANewRequirementTypeHelper.
 */
package CybeTo;

public final class ANewRequirementTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public ANewRequirementType value = null;

  public ANewRequirementTypeHolder ()
  {
  }

  public ANewRequirementTypeHolder (ANewRequirementType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // A tag over 100 characters makes this throw BAD_PARAM, leaving value unchanged.
    value = ANewRequirementTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ANewRequirementTypeHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ANewRequirementTypeHelper.type ();
  }

}
