/*
 * Marshals the ModifyAccountRestrictionSetupInfo struct for CORBA. read and write move its two
 * members across a stream in a fixed order, insert and extract carry it inside an Any through the
 * Holder, and type builds the struct's TypeCode once and caches it. The field_id member is
 * delegated to eModifyAccountRestrictionSetupFieldsHelper, while new_value travels as a nested
 * Any, so the value paired with the selector can be of any IDL type.
 */
package WeldaLor;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

final public class ModifyAccountRestrictionSetupInfoHelper
{
	/**
	 * Repository id passed to both create_struct_tc and create_recursive_tc, so the full and
	 * recursive TypeCodes carry the same identity.
	 */
	private static String _id = "IDL:WeldaLor/ModifyAccountRestrictionSetupInfo:1.0";

	public static void insert(Any a, WeldaLor.ModifyAccountRestrictionSetupInfo that)
	{
		a.insert_Streamable(new WeldaLor.ModifyAccountRestrictionSetupInfoHolder(that));
	}

	/**
	 * Decodes the Any's contents as this struct, so the Any must already hold a
	 * ModifyAccountRestrictionSetupInfo encoding, for example one placed there by insert.
	 */
	public static WeldaLor.ModifyAccountRestrictionSetupInfo extract(Any a)
	{
		return read(a.create_input_stream());
	}

	private static boolean _inited = false;
	private static boolean _initing = false;
	private static boolean _initializing = false;
	private static volatile TypeCode _tc;
	/**
	 * The unlocked null check skips the lock once _tc is set, and the second check inside the lock
	 * stops two threads from both building it. _tc is volatile so that threads skipping the lock
	 * see the finished TypeCode.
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
					// Set before the member TypeCodes are built, so a reentrant call from the same
					// thread during that step takes the recursive branch above.
					_initializing = true;
					int _memberCount = 2;
					org.omg.CORBA.StructMember[] _members = null;
					_members = new org.omg.CORBA.StructMember[_memberCount];

					_members[0] = new org.omg.CORBA.StructMember(
						"field_id",
						WeldaLor.eModifyAccountRestrictionSetupFieldsHelper.type(),
						null);
					_members[1] = new org.omg.CORBA.StructMember(
						"new_value",
						ORB.init().get_primitive_tc(TCKind.tk_any),
						null);
					_tc = ORB.init().create_struct_tc(WeldaLor.ModifyAccountRestrictionSetupInfoHelper.id(), "ModifyAccountRestrictionSetupInfo", _members);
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
	 * field_id is read before new_value, matching the order write emits them in; if the two orders
	 * diverge, every later value on the stream is misread.
	 */
	public static WeldaLor.ModifyAccountRestrictionSetupInfo read(org.omg.CORBA.portable.InputStream in)
	{
		WeldaLor.ModifyAccountRestrictionSetupInfo result = new WeldaLor.ModifyAccountRestrictionSetupInfo();
		result.field_id = WeldaLor.eModifyAccountRestrictionSetupFieldsHelper.read(in);
		result.new_value = in.read_any();
		return result;
	}

	/**
	 * s is dereferenced for field_id first, so a null s throws NullPointerException before
	 * anything is written.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, WeldaLor.ModifyAccountRestrictionSetupInfo s)
	{
		WeldaLor.eModifyAccountRestrictionSetupFieldsHelper.write(out, s.field_id);
		out.write_any(s.new_value);
	}
}
