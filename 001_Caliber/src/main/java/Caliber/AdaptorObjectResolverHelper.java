/*
 * Converts generic CORBA references into AdaptorObjectResolver references. narrow returns an
 * object that already implements the interface, or else wraps its delegate in a new
 * _AdaptorObjectResolverStub, checking _is_a unless the unchecked path is taken. Stream reads take
 * the unchecked path and Any extraction the checked one, while writes pass the reference to the
 * stream. type() lazily builds an interface TypeCode.
 */
package Caliber;

public final class AdaptorObjectResolverHelper
{

  //  private static variables
  private static volatile org.omg.CORBA.TypeCode typeCode = null;

  //  public narrow methods
  public static Caliber.AdaptorObjectResolver narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  public static Caliber.AdaptorObjectResolver unchecked_narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, true);
  }

  /**
   * When is_a is true the remote type check is skipped; when false an _is_a call with this
   * interface's id decides, and a no answer throws BAD_PARAM.
   */
  private static Caliber.AdaptorObjectResolver narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    // Null maps to null on both the checked and the unchecked path.
    if(obj == null)
      return null;
    if(obj instanceof Caliber.AdaptorObjectResolver)
      return (Caliber.AdaptorObjectResolver)obj;
    if(!is_a && !obj._is_a(Caliber.AdaptorObjectResolverHelper.id()))
      throw new org.omg.CORBA.BAD_PARAM();
    // A reference that is not an ObjectImpl fails here with ClassCastException; the new stub
    // shares the delegate, so its calls reach the same target.
    org.omg.CORBA.portable.ObjectImpl object = (org.omg.CORBA.portable.ObjectImpl)obj;
    Caliber._AdaptorObjectResolverStub posa_helper_stub = new Caliber._AdaptorObjectResolverStub();
    org.omg.CORBA.portable.Delegate delegate = object._get_delegate();
    posa_helper_stub._set_delegate(delegate);
    return posa_helper_stub;
  }

  //  back stream accessors
  public Object read_Object(org.omg.CORBA.portable.InputStream istream)
  {
    // Instance forms that call the static methods; write_Object rejects a value of another type
    // with BAD_PARAM.
    return read(istream);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream ostream, java.lang.Object value)
  {
    if(!(value instanceof Caliber.AdaptorObjectResolver))
      throw new org.omg.CORBA.BAD_PARAM();
    write(ostream, (Caliber.AdaptorObjectResolver)value);
  }

  //  callback methods
  public String get_id()
  {
    return id();
  }

  public org.omg.CORBA.TypeCode get_type()
  {
    return type();
  }

  //  private static utility methods
  private static org.omg.CORBA.ORB orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static Caliber.AdaptorObjectResolver read(org.omg.CORBA.portable.InputStream istream)
  {
    // Unchecked, so no remote call is made while unmarshalling; the stream is asked for the stub
    // class directly.
    return narrow(istream.read_Object(Caliber._AdaptorObjectResolverStub.class), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, Caliber.AdaptorObjectResolver value)
  {
    // Null passes through to write_Object; any other value must be an ObjectImpl or BAD_PARAM is
    // thrown.
    if(value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
      throw new org.omg.CORBA.BAD_PARAM();
    ostream.write_Object(value);
  }

  //  public accessors for primitive operations
  static public void insert(org.omg.CORBA.Any any, Caliber.AdaptorObjectResolver value)
  {
    // The Any is tagged with this interface's TypeCode, not one taken from the reference.
    any.insert_Object(value, type());
  }

  static public Caliber.AdaptorObjectResolver extract(org.omg.CORBA.Any any)
  {
    Caliber.AdaptorObjectResolver v;
    org.omg.CORBA.Object obj = any.extract_Object();
    // Checked narrow, so extraction can make a remote _is_a call and throws BAD_PARAM for an
    // object of another type.
    v = narrow(obj);
    return v;
  }

  static public org.omg.CORBA.TypeCode type()
  {
    if(typeCode == null)
    {
      synchronized(org.omg.CORBA.TypeCode.class)
      {
        // The interface TypeCode has no members, so unlike the struct helpers no guard against
        // recursion is needed.
        if(typeCode == null)
          typeCode = orb().create_interface_tc(id(), "AdaptorObjectResolver");
      }
    }
    return typeCode;
  }

  public static String id()
  {
    return "IDL:Caliber/AdaptorObjectResolver:1.0";
  }

}
