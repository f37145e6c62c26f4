/*
 * Marshals AModifyUser_v71 structs. It mirrors AModifyUserHelper but uses the _v71 element type
 * and its own repository id, so the two types stay distinct on the wire and in TypeCodes. read and
 * write delegate to seqOfUserModifyInfo_v71Helper, and type() caches a one-member struct TypeCode.
 */
package WeldaLor;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class AModifyUser_v71Helper
{
	private static boolean _inited = false;
	private static boolean _initing = false;
	private static volatile TypeCode _type;
	private static boolean _initializing;
	private static ORB _orb()
	{
		return ORB.init();
	}
	public AModifyUser_v71Helper()
	{
	}

	public static AModifyUser_v71 read(org.omg.CORBA.portable.InputStream _input)
	{
		AModifyUser_v71 _result = new AModifyUser_v71();
		_result.changes = seqOfUserModifyInfo_v71Helper.read(_input);
		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _output, AModifyUser_v71 _vis_value)
	{
		seqOfUserModifyInfo_v71Helper.write(_output, _vis_value.changes);
	}

	public static void insert(org.omg.CORBA.Any any, AModifyUser_v71 _vis_value)
	{
		any.insert_Streamable(new AModifyUser_v71Holder(_vis_value));
	}

	/**
	 * Decodes the Any's stream as AModifyUser_v71 without checking the Any's type.
	 */
	public static AModifyUser_v71 extract(org.omg.CORBA.Any any)
	{
		AModifyUser_v71 _vis_value = read(any.create_input_stream());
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
					_initializing = true;
					org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
					members[0] = new org.omg.CORBA.StructMember("changes", seqOfUserModifyInfo_v71Helper.type(), null);
					// The name passed here and the id from id() together identify the struct; both
					// carry the _v71 suffix.
					_type = _orb().create_struct_tc(id(), "AModifyUser_v71", members);
					_initializing = false;
				}
			}
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:WeldaLor/AModifyUser_v71:1.0";
	}

}
