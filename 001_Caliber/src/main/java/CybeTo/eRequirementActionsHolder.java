/*
 * Boxes an eRequirementActions value for the ORB, delegating reading, writing and the TypeCode to
 * eRequirementActionsHelper.
 */
package CybeTo;

public final class eRequirementActionsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; writing while null makes the helper throw BAD_PARAM.
   */
  public CybeTo.eRequirementActions value = null;

  public eRequirementActionsHolder ()
  {
  }

  public eRequirementActionsHolder (CybeTo.eRequirementActions initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.eRequirementActionsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.eRequirementActionsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.eRequirementActionsHelper.type ();
  }

}
