package Caliber;

/**
 * Streamable holder that carries an AModifyUDA through an Any or an out parameter, forwarding to
 * AModifyUDAHelper for streams and TypeCode.
 */
public final class AModifyUDAHolder
    implements org.omg.CORBA.portable.Streamable
{

  //  instance variable
  public Caliber.AModifyUDA value = null;

  //  constructors
  public AModifyUDAHolder()
  {
  }
  public AModifyUDAHolder(Caliber.AModifyUDA value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    // The value is replaced by a new struct decoded from the stream.
    value = Caliber.AModifyUDAHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    Caliber.AModifyUDAHelper.write(o, this.value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return Caliber.AModifyUDAHelper.type();
  }

}
