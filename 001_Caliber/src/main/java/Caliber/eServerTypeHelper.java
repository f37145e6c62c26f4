/*
 * Marshals eServerType as one long holding its code, using from_int to decode and value() to
 * encode. insert and extract go through read and write, and type() builds the four-member enum
 * TypeCode once and caches it for insert.
 */
package Caliber;

import org.omg.CORBA.TypeCode;

public final class eServerTypeHelper {
	private static volatile TypeCode _type = null;
	private static boolean _initializing = false;

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static eServerType read(org.omg.CORBA.portable.InputStream istream) {
		return eServerType.from_int(istream.read_long());
	}

	/**
	 * The null check runs before writing, so nothing reaches the stream for a missing value.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, eServerType value) {
		if (value == null)
			throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		ostream.write_long(value.value());
	}

	/**
	 * The value is written to a scratch stream and then read back into the Any with type(), which
	 * sets both its contents and its TypeCode.
	 */
	public static void insert(org.omg.CORBA.Any any, eServerType s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static eServerType extract(org.omg.CORBA.Any any) {
		eServerType data = read(any.create_input_stream());
		return data;
	}

	/**
	 * The volatile field and the second null check inside the lock ensure that only one TypeCode
	 * is built and published to all threads.
	 */
	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			synchronized (org.omg.CORBA.TypeCode.class) {
				if (_type == null) {
					// Position i names code i, matching FRAMEWORK_SERVER = 0 through
					// OBJECT_MODEL_SERVER = 3.
					final String[] _members = { "FRAMEWORK_SERVER", "REQUIREMENT_SERVER", "TEST_SERVER", "OBJECT_MODEL_SERVER" };
					_type = _orb().create_enum_tc(id(), "eServerType", _members);
				}
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:Caliber/eServerType:1.0";
	}

}
