/*
 * Streamable wrapper for one TraceInfo that TraceInfoHelper.insert places in an Any; _read, _write
 * and _type go to TraceInfoHelper, so null object ids fail on _write.
 */
package Caliber;

public final class TraceInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public Caliber.TraceInfo value = null;

  public TraceInfoHolder ()
  {
  }

  public TraceInfoHolder (Caliber.TraceInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Caliber.TraceInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Caliber.TraceInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Caliber.TraceInfoHelper.type ();
  }

}
