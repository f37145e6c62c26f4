package Caliber;

/**
 * Streamable holder that lets an Any or an out parameter carry an ANewTrace, using ANewTraceHelper
 * for reading, writing and the TypeCode.
 */
public final class ANewTraceHolder
    implements org.omg.CORBA.portable.Streamable
{

  //  instance variable
  public Caliber.ANewTrace value = null;

  //  constructors
  public ANewTraceHolder()
  {
  }
  public ANewTraceHolder(Caliber.ANewTrace value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly decoded struct.
    value = Caliber.ANewTraceHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    Caliber.ANewTraceHelper.write(o, this.value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return Caliber.ANewTraceHelper.type();
  }

}
