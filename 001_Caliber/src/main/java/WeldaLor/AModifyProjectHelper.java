/*
 * Converts AModifyProject values to and from CORBA streams and Any containers, and builds their
 * struct TypeCode. read and write pass the single changes field to seqOfModifyProjectInfoHelper,
 * so both sides must encode that field the same way. type() builds its TypeCode once and caches it
 * for every later caller.
 */
package WeldaLor;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class AModifyProjectHelper
{
	private static boolean _inited = false;
	private static boolean _initing = false;
	/**
	 * Cached TypeCode. It is volatile so the unlocked null check in type() sees a fully built
	 * value.
	 */
	private static volatile TypeCode _type;
	private static boolean _initializing;
	private static ORB _orb()
	{
		return ORB.init();
	}
	public AModifyProjectHelper()
	{
	}

	public static AModifyProject read(org.omg.CORBA.portable.InputStream _input)
	{
		AModifyProject _result = new AModifyProject();
		_result.changes = seqOfModifyProjectInfoHelper.read(_input);
		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _output, AModifyProject _vis_value)
	{
		seqOfModifyProjectInfoHelper.write(_output, _vis_value.changes);
	}

	public static void insert(org.omg.CORBA.Any any, AModifyProject _vis_value)
	{
		any.insert_Streamable(new AModifyProjectHolder(_vis_value));
	}

	/**
	 * Reads straight from the Any's stream without checking its TypeCode, so the Any must already
	 * hold an AModifyProject.
	 */
	public static AModifyProject extract(org.omg.CORBA.Any any)
	{
		AModifyProject _vis_value = read(any.create_input_stream());
		return _vis_value;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if(_type == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (_type == null)
				{
					// Guard against infinite recursion for self-referencing types
					if (_initializing)
					{
						return _orb().create_recursive_tc(id());
					}
					// The flag is set before members are built. A re-entrant call on the same
					// thread during that build gets a recursive placeholder instead of looping.
					_initializing = true;
					org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
					members[0] = new org.omg.CORBA.StructMember("changes", seqOfModifyProjectInfoHelper.type(), null);
					_type = _orb().create_struct_tc(id(), "AModifyProject", members);
					_initializing = false;
				}
			}
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:WeldaLor/AModifyProject:1.0";
	}

}
