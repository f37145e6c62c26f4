/*
 * Marshals ModifyBaselineInfo for CORBA: read and write stream field_id then new_value, insert and
 * extract wrap it in an Any via ModifyBaselineInfoHolder, and type lazily builds one cached struct
 * TypeCode. The enum member is encoded by eModifyBaselineFieldsHelper, and new_value is written as
 * a nested Any that carries its own type.
 */
package WeldaLor;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

final public class ModifyBaselineInfoHelper
{
	/**
	 * Shared by the struct TypeCode and the recursive TypeCode so both report the same repository
	 * id.
	 */
	private static String _id = "IDL:WeldaLor/ModifyBaselineInfo:1.0";

	public static void insert(Any a, WeldaLor.ModifyBaselineInfo that)
	{
		a.insert_Streamable(new WeldaLor.ModifyBaselineInfoHolder(that));
	}

	public static WeldaLor.ModifyBaselineInfo extract(Any a)
	{
		// The Any must already hold a ModifyBaselineInfo encoding, because its stream is decoded
		// directly as this struct.
		return read(a.create_input_stream());
	}

	private static boolean _inited = false;
	private static boolean _initing = false;
	private static boolean _initializing = false;
	private static volatile TypeCode _tc;
	/**
	 * Double-checked initialisation under the TypeCode.class lock: only the first caller builds
	 * _tc, and later callers return the cached volatile value without locking.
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
					// Marks construction in progress so that a nested same-thread request, which
					// the reentrant lock lets through, returns a recursive TypeCode.
					_initializing = true;
					int _memberCount = 2;
					org.omg.CORBA.StructMember[] _members = null;
					_members = new org.omg.CORBA.StructMember[_memberCount];

					_members[0] = new org.omg.CORBA.StructMember(
						"field_id",
						WeldaLor.eModifyBaselineFieldsHelper.type(),
						null);
					_members[1] = new org.omg.CORBA.StructMember(
						"new_value",
						ORB.init().get_primitive_tc(TCKind.tk_any),
						null);
					_tc = ORB.init().create_struct_tc(WeldaLor.ModifyBaselineInfoHelper.id(), "ModifyBaselineInfo", _members);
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
	 * Member order here must mirror write: enum first, then the Any.
	 */
	public static WeldaLor.ModifyBaselineInfo read(org.omg.CORBA.portable.InputStream in)
	{
		WeldaLor.ModifyBaselineInfo result = new WeldaLor.ModifyBaselineInfo();
		result.field_id = WeldaLor.eModifyBaselineFieldsHelper.read(in);
		result.new_value = in.read_any();
		return result;
	}

	/**
	 * A null s fails on s.field_id before any bytes reach out.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, WeldaLor.ModifyBaselineInfo s)
	{
		WeldaLor.eModifyBaselineFieldsHelper.write(out, s.field_id);
		out.write_any(s.new_value);
	}
}
