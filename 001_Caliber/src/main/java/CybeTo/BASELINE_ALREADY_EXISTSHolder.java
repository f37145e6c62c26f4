/*
 * Wraps one BASELINE_ALREADY_EXISTS value so the ORB can pass it as an out or inout parameter or
 * inside an Any. Reading, writing and the TypeCode are each handed off to
 * BASELINE_ALREADY_EXISTSHelper.
 */
package CybeTo;

public final class BASELINE_ALREADY_EXISTSHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.BASELINE_ALREADY_EXISTS value = null;

  public BASELINE_ALREADY_EXISTSHolder ()
  {
  }

  public BASELINE_ALREADY_EXISTSHolder (CybeTo.BASELINE_ALREADY_EXISTS initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.BASELINE_ALREADY_EXISTSHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.BASELINE_ALREADY_EXISTSHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.BASELINE_ALREADY_EXISTSHelper.type ();
  }

}
