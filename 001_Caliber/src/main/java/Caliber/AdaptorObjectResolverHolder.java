/*
 * Streamable holder that lets an Any or an out parameter carry an AdaptorObjectResolver reference,
 * forwarding stream reads, writes and the TypeCode to AdaptorObjectResolverHelper.
 */
package Caliber;

public final class AdaptorObjectResolverHolder
    implements org.omg.CORBA.portable.Streamable
{

  //  instance variable
  public Caliber.AdaptorObjectResolver value = null;

  //  constructors
  public AdaptorObjectResolverHolder()
  {
  }
  public AdaptorObjectResolverHolder(Caliber.AdaptorObjectResolver value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    // The reference is read through the helper's unchecked narrow, so no remote type check is made
    // here.
    value = Caliber.AdaptorObjectResolverHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    // A null value is allowed; a non-null one must be an ObjectImpl or the helper throws
    // BAD_PARAM.
    Caliber.AdaptorObjectResolverHelper.write(o, this.value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return Caliber.AdaptorObjectResolverHelper.type();
  }

}
