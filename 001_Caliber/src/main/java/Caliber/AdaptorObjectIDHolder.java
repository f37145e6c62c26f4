package Caliber;

/**
 * Streamable holder that carries an AdaptorObjectID in an Any or an out parameter, with every
 * operation forwarded to AdaptorObjectIDHelper.
 */
public final class AdaptorObjectIDHolder
    implements org.omg.CORBA.portable.Streamable
{

  //  instance variable
  public Caliber.AdaptorObjectID value = null;

  //  constructors
  public AdaptorObjectIDHolder()
  {
  }
  public AdaptorObjectIDHolder(Caliber.AdaptorObjectID value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites value with a struct decoded from the stream, including its Any.
    value = Caliber.AdaptorObjectIDHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    Caliber.AdaptorObjectIDHelper.write(o, this.value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return Caliber.AdaptorObjectIDHelper.type();
  }

}
