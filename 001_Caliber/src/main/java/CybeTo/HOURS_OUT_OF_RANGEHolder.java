/*
 * Wraps one HOURS_OUT_OF_RANGE as a Streamable so it can travel inside an Any or as an out
 * parameter. Reading, writing and the TypeCode all go to HOURS_OUT_OF_RANGEHelper.
 */
package CybeTo;

public final class HOURS_OUT_OF_RANGEHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.HOURS_OUT_OF_RANGE value = null;

  public HOURS_OUT_OF_RANGEHolder ()
  {
  }

  public HOURS_OUT_OF_RANGEHolder (CybeTo.HOURS_OUT_OF_RANGE initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.HOURS_OUT_OF_RANGEHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // The helper writes only the repository id and never reads value, so this also works while
    // value is still null.
    CybeTo.HOURS_OUT_OF_RANGEHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.HOURS_OUT_OF_RANGEHelper.type ();
  }

}
