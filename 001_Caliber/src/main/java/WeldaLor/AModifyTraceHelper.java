/*
 * Marshals AModifyTrace structs, whose single changes field is a TraceModifyInfo array handled by
 * seqOfTraceModifyInfoHelper. insert wraps values in a Holder for an Any, extract reads them back,
 * and type() lazily creates the struct TypeCode.
 */
package WeldaLor;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class AModifyTraceHelper
{
	private static boolean _inited = false;
	private static boolean _initing = false;
	private static volatile TypeCode _type;
	private static boolean _initializing;
	private static ORB _orb()
	{
		return ORB.init();
	}
	public AModifyTraceHelper()
	{
	}

	public static AModifyTrace read(org.omg.CORBA.portable.InputStream _input)
	{
		AModifyTrace _result = new AModifyTrace();
		_result.changes = seqOfTraceModifyInfoHelper.read(_input);
		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _output, AModifyTrace _vis_value)
	{
		seqOfTraceModifyInfoHelper.write(_output, _vis_value.changes);
	}

	public static void insert(org.omg.CORBA.Any any, AModifyTrace _vis_value)
	{
		any.insert_Streamable(new AModifyTraceHolder(_vis_value));
	}

	/**
	 * The Any's contents are decoded as an AModifyTrace without any type check.
	 */
	public static AModifyTrace extract(org.omg.CORBA.Any any)
	{
		AModifyTrace _vis_value = read(any.create_input_stream());
		return _vis_value;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if(_type == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				// Rechecked under the lock so only one thread builds and publishes the TypeCode.
				if (_type == null)
				{
					// Guard against infinite recursion for self-referencing types
					if (_initializing)
					{
						return _orb().create_recursive_tc(id());
					}
					_initializing = true;
					org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
					// The sequence helper's type() is called here, which may itself lock on the
					// same class; Java monitors are re-entrant, so this does not deadlock.
					members[0] = new org.omg.CORBA.StructMember("changes", seqOfTraceModifyInfoHelper.type(), null);
					_type = _orb().create_struct_tc(id(), "AModifyTrace", members);
					_initializing = false;
				}
			}
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:WeldaLor/AModifyTrace:1.0";
	}

}
