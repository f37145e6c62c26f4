/*
 * Streamable box for one RequirementManager_v80 reference, used for out and inout arguments and
 * for Any insertion. value starts null, and _read replaces it with the reference decoded by
 * RequirementManager_v80Helper. _write and _type also go through that helper.
 */
package CybeTo;

final public class RequirementManager_v80Holder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.RequirementManager_v80 value = null;

  public RequirementManager_v80Holder ()
  {
  }

  public RequirementManager_v80Holder (CybeTo.RequirementManager_v80 initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.RequirementManager_v80Helper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.RequirementManager_v80Helper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.RequirementManager_v80Helper.type ();
  }

}
