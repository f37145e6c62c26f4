/*
 * Encodes and decodes AModifyTerm structs, whose only field is a TermInfo array marshalled by
 * seqOfTermInfoHelper. insert and extract move values through an Any, and type() caches a struct
 * TypeCode built once under double-checked locking.
 */
package WeldaLor;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class AModifyTermHelper
{
	private static boolean _inited = false;
	private static boolean _initing = false;
	private static volatile TypeCode _type;
	private static boolean _initializing;
	private static ORB _orb()
	{
		return ORB.init();
	}
	public AModifyTermHelper()
	{
	}

	public static AModifyTerm read(org.omg.CORBA.portable.InputStream _input)
	{
		AModifyTerm _result = new AModifyTerm();
		_result.changes = seqOfTermInfoHelper.read(_input);
		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _output, AModifyTerm _vis_value)
	{
		seqOfTermInfoHelper.write(_output, _vis_value.changes);
	}

	public static void insert(org.omg.CORBA.Any any, AModifyTerm _vis_value)
	{
		any.insert_Streamable(new AModifyTermHolder(_vis_value));
	}

	/**
	 * Reads without first checking the Any's TypeCode, so the Any must already contain an
	 * AModifyTerm.
	 */
	public static AModifyTerm extract(org.omg.CORBA.Any any)
	{
		AModifyTerm _vis_value = read(any.create_input_stream());
		return _vis_value;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if(_type == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				// Second check inside the lock: another thread may have built _type while this one
				// waited.
				if (_type == null)
				{
					// Guard against infinite recursion for self-referencing types
					if (_initializing)
					{
						return _orb().create_recursive_tc(id());
					}
					_initializing = true;
					org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
					// The member TypeCode comes from seqOfTermInfoHelper.type(), so that helper is
					// initialized first.
					members[0] = new org.omg.CORBA.StructMember("changes", seqOfTermInfoHelper.type(), null);
					_type = _orb().create_struct_tc(id(), "AModifyTerm", members);
					_initializing = false;
				}
			}
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:WeldaLor/AModifyTerm:1.0";
	}

}
