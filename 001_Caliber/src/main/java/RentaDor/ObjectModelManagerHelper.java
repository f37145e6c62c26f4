/*
 * Converts generic CORBA object references to ObjectModelManager, marshals such references, and
 * supplies the interface type code and repository id. Each path that needs a typed reference goes
 * through the private narrow, which either returns the object as is or wraps its delegate in an
 * _ObjectModelManagerStub.
 */
package RentaDor;

public final class ObjectModelManagerHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;

  private static boolean _initializing = false;
  public static ObjectModelManager narrow (org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  } // narrow

  public static ObjectModelManager unchecked_narrow (org.omg.CORBA.Object obj)
  {
    return narrow(obj, true);
  } // unchecked_narrow

  /**
   * Null gives null, and a local implementation is returned as is. Otherwise, unless is_a is true,
   * obj._is_a(id()) checks the interface, and a failed check throws BAD_PARAM. The new stub shares
   * obj's delegate, so both address the same remote object; obj must be an ObjectImpl.
   */
  private static ObjectModelManager narrow (org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    if (obj instanceof ObjectModelManager)
      return (ObjectModelManager)obj;
    if (!is_a && !obj._is_a(id()))
        throw new org.omg.CORBA.BAD_PARAM();
    org.omg.CORBA.portable.ObjectImpl _obj = (org.omg.CORBA.portable.ObjectImpl)obj;
    _ObjectModelManagerStub result = new _ObjectModelManagerStub();
    org.omg.CORBA.portable.Delegate _delegate = _obj._get_delegate();
    result._set_delegate(_delegate);
    return result;
  } // narrow

  public java.lang.Object read_Object (org.omg.CORBA.portable.InputStream istream)
  {
    return read(istream);
  } // read_Object

  public void write_Object (org.omg.CORBA.portable.OutputStream ostream, java.lang.Object obj)
  {
    if (!(obj instanceof ObjectModelManager))
      throw new org.omg.CORBA.BAD_PARAM();
    write(ostream, (ObjectModelManager)obj);
  } // write_Object

  public String get_id ()
  {
    return id();
  } // get_id

  public org.omg.CORBA.TypeCode get_type ()
  {
    return type();
  } // get_type

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static ObjectModelManager read (org.omg.CORBA.portable.InputStream _input)
  {
    // Uses unchecked narrowing, so references decoded from the stream get no _is_a round trip.
    return narrow(_input.read_Object(_ObjectModelManagerStub.class), true);
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream _output, ObjectModelManager _vis_value)
  {
    // A null reference passes through to write_Object; a non-null value must be an ObjectImpl or
    // BAD_PARAM is thrown.
    if (_vis_value != null && !(_vis_value instanceof org.omg.CORBA.portable.ObjectImpl))
      throw new org.omg.CORBA.BAD_PARAM();
    _output.write_Object(_vis_value);
  } // write

  public static void insert (org.omg.CORBA.Any any, ObjectModelManager _vis_value)
  {
    any.insert_Object(_vis_value, type());
  } // insert

  public static ObjectModelManager extract (org.omg.CORBA.Any any)
  {
    org.omg.CORBA.Object _obj = any.extract_Object();
    // Checked narrow, so a non-null reference that is not a local implementation is verified with
    // _is_a and may throw BAD_PARAM.
    ObjectModelManager _vis_value = narrow(_obj);
    return _vis_value;
  } // extract

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) synchronized (org.omg.CORBA.TypeCode.class)
    {
      if (_type == null)
        _type = _orb().create_interface_tc(id(), "ObjectModelManager");
    } // if
    return _type;
  } // type

  public static String id ()
  {
    return "IDL:RentaDor/ObjectModelManager:1.0";
  } // id

} // class ObjectModelManagerHelper
