/*
 * Holds one BaselineChanges so it can travel as an out or inout parameter or in an Any. _read
 * replaces value with a newly read instance, and _write streams the current value through
 * BaselineChangesHelper.
 */
package CybeTo;

public final class BaselineChangesHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.BaselineChanges value = null;

  public BaselineChangesHolder ()
  {
  }

  public BaselineChangesHolder (CybeTo.BaselineChanges initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.BaselineChangesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.BaselineChangesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.BaselineChangesHelper.type ();
  }

}
