/*
 * Marshals AModifySecurityProfile structs for CORBA. read and write hand the changes array to
 * seqOfModifySecurityProfileInfoHelper, insert wraps the value in a Holder for an Any, and extract
 * decodes from the Any's stream. type() lazily builds a one-member struct TypeCode under the
 * repository id from id().
 */
package WeldaLor;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class AModifySecurityProfileHelper
{
	private static boolean _inited = false;
	private static boolean _initing = false;
	private static volatile TypeCode _type;
	private static boolean _initializing;
	/**
	 * The no-argument ORB.init() returns the singleton ORB, which is used here only as a TypeCode
	 * factory.
	 */
	private static ORB _orb()
	{
		return ORB.init();
	}
	public AModifySecurityProfileHelper()
	{
	}

	public static AModifySecurityProfile read(org.omg.CORBA.portable.InputStream _input)
	{
		AModifySecurityProfile _result = new AModifySecurityProfile();
		_result.changes = seqOfModifySecurityProfileInfoHelper.read(_input);
		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _output, AModifySecurityProfile _vis_value)
	{
		seqOfModifySecurityProfileInfoHelper.write(_output, _vis_value.changes);
	}

	public static void insert(org.omg.CORBA.Any any, AModifySecurityProfile _vis_value)
	{
		any.insert_Streamable(new AModifySecurityProfileHolder(_vis_value));
	}

	/**
	 * Decodes without checking the Any's TypeCode, so the caller must know the Any holds this
	 * struct.
	 */
	public static AModifySecurityProfile extract(org.omg.CORBA.Any any)
	{
		AModifySecurityProfile _vis_value = read(any.create_input_stream());
		return _vis_value;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if(_type == null)
		{
			// The lock is the shared TypeCode class object, so TypeCode builds in every helper
			// that locks it run one at a time.
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (_type == null)
				{
					// Guard against infinite recursion for self-referencing types
					if (_initializing)
					{
						return _orb().create_recursive_tc(id());
					}
					_initializing = true;
					org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
					members[0] = new org.omg.CORBA.StructMember("changes", seqOfModifySecurityProfileInfoHelper.type(), null);
					// Once _type is published, later calls take the fast path outside the lock.
					_type = _orb().create_struct_tc(id(), "AModifySecurityProfile", members);
					_initializing = false;
				}
			}
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:WeldaLor/AModifySecurityProfile:1.0";
	}

}
