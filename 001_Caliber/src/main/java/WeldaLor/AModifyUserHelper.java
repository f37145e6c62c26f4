/*
 * Converts AModifyUser structs for CORBA transport. Its one field, an array of UserModifyInfo, is
 * read and written by seqOfUserModifyInfoHelper. insert and extract move values through an Any,
 * and type() builds and caches the struct TypeCode.
 */
package WeldaLor;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class AModifyUserHelper
{
	private static boolean _inited = false;
	private static boolean _initing = false;
	private static volatile TypeCode _type;
	private static boolean _initializing;
	private static ORB _orb()
	{
		return ORB.init();
	}
	public AModifyUserHelper()
	{
	}

	public static AModifyUser read(org.omg.CORBA.portable.InputStream _input)
	{
		AModifyUser _result = new AModifyUser();
		_result.changes = seqOfUserModifyInfoHelper.read(_input);
		return _result;
	}

	/**
	 * Throws NullPointerException if _vis_value is null, because changes is read from it directly.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream _output, AModifyUser _vis_value)
	{
		seqOfUserModifyInfoHelper.write(_output, _vis_value.changes);
	}

	public static void insert(org.omg.CORBA.Any any, AModifyUser _vis_value)
	{
		any.insert_Streamable(new AModifyUserHolder(_vis_value));
	}

	/**
	 * No TypeCode check is made, so the Any must already hold an AModifyUser.
	 */
	public static AModifyUser extract(org.omg.CORBA.Any any)
	{
		AModifyUser _vis_value = read(any.create_input_stream());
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
					// Cleared at the end, after _type is assigned.
					_initializing = true;
					org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
					members[0] = new org.omg.CORBA.StructMember("changes", seqOfUserModifyInfoHelper.type(), null);
					_type = _orb().create_struct_tc(id(), "AModifyUser", members);
					_initializing = false;
				}
			}
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:WeldaLor/AModifyUser:1.0";
	}

}
