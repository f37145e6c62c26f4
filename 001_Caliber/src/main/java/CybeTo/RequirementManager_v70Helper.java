/*
 * Converts generic CORBA references to RequirementManager_v70 and moves them through CDR streams
 * and Any values. narrow and unchecked_narrow share one private worker. If the object already
 * implements the interface, the worker returns it unchanged. Otherwise it wraps the object's
 * delegate in a fresh _RequirementManager_v70Stub. read, write, insert and extract pass the
 * reference to the stream or Any, and type() builds the interface TypeCode once, on first use.
 */
package CybeTo;

final public class RequirementManager_v70Helper
{
	private static String  _id = "IDL:CybeTo/RequirementManager_v70:1.0";
	/**
	 * Checked form: a non-null reference whose remote type fails _is_a for id() raises BAD_PARAM
	 * instead of producing a stub.
	 */
	public static RequirementManager_v70 narrow(org.omg.CORBA.Object obj)
	{
	return narrow(obj, false);
	}
	public static RequirementManager_v70 unchecked_narrow(org.omg.CORBA.Object obj)
	{
	return narrow(obj, true);
	}
	/**
	 * When is_a is true the remote _is_a round trip is skipped. The new stub takes over the source
	 * object's delegate, so calls through it reach the same remote object.
	 */
	private static RequirementManager_v70 narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
	if (obj == null)
	return null;
	if (obj instanceof RequirementManager_v70)
	return (RequirementManager_v70) obj;
	if (!is_a && !obj._is_a(id()))
	throw new org.omg.CORBA.BAD_PARAM();
	org.omg.CORBA.portable.ObjectImpl o_impl = (org.omg.CORBA.portable.ObjectImpl) obj;
	_RequirementManager_v70Stub s = new _RequirementManager_v70Stub();
	org.omg.CORBA.portable.Delegate d = o_impl._get_delegate();
	s._set_delegate(d);
	return (RequirementManager_v70) s;
	}
	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream i)
	{
	return read(i);
	}
	public void write_Object(org.omg.CORBA.portable.OutputStream o, java.lang.Object obj)
	{
	if (!(obj instanceof RequirementManager_v70))
	throw new org.omg.CORBA.BAD_PARAM();
	write(o, (RequirementManager_v70) obj);
	}
	public String get_id()
	{
	return id();
	}
	public org.omg.CORBA.TypeCode get_type()
	{
	return type();
	}
	private static org.omg.CORBA.ORB orb()
	{
	return org.omg.CORBA.ORB.init();
	}
	public static RequirementManager_v70 read(org.omg.CORBA.portable.InputStream input)
	{
	// read_Object is given the stub class to build, and its result is narrowed without the remote
	// _is_a check.
	return RequirementManager_v70Helper.narrow(input.read_Object(_RequirementManager_v70Stub.class),true);
	}
	public static void write(org.omg.CORBA.portable.OutputStream output, RequirementManager_v70 v)
	{
	// A null reference may be written. Any other value must be an ObjectImpl, because the stream
	// needs its delegate to marshal the reference.
	if ( (v != null) && !(v instanceof org.omg.CORBA.portable.ObjectImpl) )
	throw new org.omg.CORBA.BAD_PARAM();
	output.write_Object(v);
	}
	public static void insert(org.omg.CORBA.Any any, RequirementManager_v70 v)
	{
	any.insert_Object(v, type());
	}
	public static RequirementManager_v70 extract(org.omg.CORBA.Any any)
	{
	org.omg.CORBA.Object o = any.extract_Object();
	return narrow(o);
	}
	private static volatile org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type()
	{
	// Double-checked lazy initialisation. The volatile field lets later calls skip the lock, and
	// the TypeCode class monitor used as the lock is shared with the other helpers here.
	if (_type == null)
	{
	synchronized(org.omg.CORBA.TypeCode.class)
	{
	if (_type == null)
	_type = orb().create_interface_tc( id(), "RequirementManager_v70" );
	}
	}
	return _type;
	}
	public static String id()
	{
	return _id;
	}
}
