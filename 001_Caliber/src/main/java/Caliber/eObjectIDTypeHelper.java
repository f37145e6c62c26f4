/*
 * Marshals eObjectIDType as one long holding its code, decoded through from_int and encoded
 * through value(). insert and extract reuse read and write, and type() lazily builds and caches
 * the enum TypeCode that insert attaches to the Any.
 */
package Caliber;

import org.omg.CORBA.TypeCode;

public final class eObjectIDTypeHelper {
	private static volatile TypeCode _type = null;
	private static boolean _initializing = false;

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static eObjectIDType read(org.omg.CORBA.portable.InputStream istream) {
		return eObjectIDType.from_int(istream.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, eObjectIDType value) {
		// The null check comes first, so a missing value fails before anything is written to the
		// stream.
		if (value == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		ostream.write_long(value.value());
	}

	public static void insert(org.omg.CORBA.Any any, eObjectIDType s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		// The value is written to a scratch stream taken from the Any, then read back into the Any
		// with type(), which sets the Any's contents and its TypeCode together.
		write(out, s); any.read_value(out.create_input_stream(), type());
	}

	public static eObjectIDType extract(org.omg.CORBA.Any any) {
		eObjectIDType data = read(any.create_input_stream());
		return data;
	}

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			// All the helpers here lock the same TypeCode.class monitor, so their first TypeCode
			// builds run one at a time.
			synchronized(org.omg.CORBA.TypeCode.class) {
				if (_type == null) {
					// Names are listed in code order (index 0, 1, 2), matching the int constants
					// in eObjectIDType.
					final String[] _members = {"eCALIBER_OBJECT_ID", "eADAPTOR_OBJECT_ID",
							"eGENERIC_OBJECT_OBJECT_ID"};
					_type = _orb().create_enum_tc(Caliber.eObjectIDTypeHelper.id(),"eObjectIDType",
							_members);
				}
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:Caliber/eObjectIDType:1.0";
	}
}
