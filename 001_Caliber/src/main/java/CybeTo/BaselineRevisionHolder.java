/*
 * Holds one BaselineRevision for out or inout parameters and Any values. _read, _write and _type
 * each forward to BaselineRevisionHelper.
 */
package CybeTo;

public final class BaselineRevisionHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.BaselineRevision value = null;

  public BaselineRevisionHolder ()
  {
  }

  public BaselineRevisionHolder (CybeTo.BaselineRevision initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.BaselineRevisionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.BaselineRevisionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.BaselineRevisionHelper.type ();
  }

}
