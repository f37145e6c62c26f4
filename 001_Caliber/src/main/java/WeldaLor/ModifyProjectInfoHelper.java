/*
 * Marshals ModifyProjectInfo for CORBA: read and write stream field_id then new_value, insert and
 * extract wrap it in an Any via ModifyProjectInfoHolder, and type lazily builds one cached struct
 * TypeCode. The enum member is encoded by eProjectFieldsHelper, and new_value travels as a nested,
 * self-describing Any.
 */
package WeldaLor;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

final public class ModifyProjectInfoHelper
{
	/**
	 * Serves as the repository id of both the struct TypeCode and the recursive TypeCode.
	 */
	private static String _id = "IDL:WeldaLor/ModifyProjectInfo:1.0";

	public static void insert(Any a, WeldaLor.ModifyProjectInfo that)
	{
		a.insert_Streamable(new WeldaLor.ModifyProjectInfoHolder(that));
	}

	public static WeldaLor.ModifyProjectInfo extract(Any a)
	{
		// The Any must already contain a ModifyProjectInfo encoding, since its stream is decoded
		// directly.
		return read(a.create_input_stream());
	}

	private static boolean _inited = false;
	private static boolean _initing = false;
	private static boolean _initializing = false;
	private static volatile TypeCode _tc;
	/**
	 * Double-checked lazy build: only the first caller under the TypeCode.class lock constructs
	 * _tc, and later callers read the volatile cache.
	 */
	public static TypeCode type()
	{
		if (_tc == null)
		{
			synchronized (TypeCode.class)
			{
				if (_tc == null)
				{
					// A nested request while the typecode is being built gets a recursive typecode
					if (_initializing)
					{
						return ORB.init().create_recursive_tc(id());
					}
					// A same-thread reentrant call while members are built sees this flag and gets
					// a recursive TypeCode.
					_initializing = true;
					int _memberCount = 2;
					org.omg.CORBA.StructMember[] _members = null;
					_members = new org.omg.CORBA.StructMember[_memberCount];

					_members[0] = new org.omg.CORBA.StructMember(
						"field_id",
						WeldaLor.eProjectFieldsHelper.type(),
						null);
					_members[1] = new org.omg.CORBA.StructMember(
						"new_value",
						ORB.init().get_primitive_tc(TCKind.tk_any),
						null);
					_tc = ORB.init().create_struct_tc(WeldaLor.ModifyProjectInfoHelper.id(), "ModifyProjectInfo", _members);
					_initializing = false;
				}
			}
		}
		return _tc;
	}

	public static String id()
	{
		return _id;
	}

	/**
	 * Enum first, then the Any, the same order write uses.
	 */
	public static WeldaLor.ModifyProjectInfo read(org.omg.CORBA.portable.InputStream in)
	{
		WeldaLor.ModifyProjectInfo result = new WeldaLor.ModifyProjectInfo();
		result.field_id = WeldaLor.eProjectFieldsHelper.read(in);
		result.new_value = in.read_any();
		return result;
	}

	/**
	 * A null s throws at s.field_id before anything is written.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, WeldaLor.ModifyProjectInfo s)
	{
		WeldaLor.eProjectFieldsHelper.write(out, s.field_id);
		out.write_any(s.new_value);
	}
}
