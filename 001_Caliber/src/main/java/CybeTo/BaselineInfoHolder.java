/*
 * Wraps one BaselineInfo so it can be passed as an out or inout parameter or inside an Any. Every
 * stream call delegates to BaselineInfoHelper.
 */
package CybeTo;

public final class BaselineInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.BaselineInfo value = null;

  public BaselineInfoHolder ()
  {
  }

  public BaselineInfoHolder (CybeTo.BaselineInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.BaselineInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.BaselineInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.BaselineInfoHelper.type ();
  }

}
