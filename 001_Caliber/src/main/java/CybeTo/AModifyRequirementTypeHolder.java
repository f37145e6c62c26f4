/*
 * Streamable wrapper that carries one AModifyRequirementType through an Any or an out/inout
 * parameter, passing its stream and TypeCode calls on to AModifyRequirementTypeHelper.
 */
package CybeTo;

public final class AModifyRequirementTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public AModifyRequirementType value = null;

  public AModifyRequirementTypeHolder ()
  {
  }

  public AModifyRequirementTypeHolder (AModifyRequirementType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // The decoded struct replaces whatever value held before.
    value = AModifyRequirementTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AModifyRequirementTypeHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AModifyRequirementTypeHelper.type ();
  }

}
