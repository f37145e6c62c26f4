/*
 * Marshals eObjectType as a single long holding its code. read turns the long into the shared
 * constant through from_int, and write sends value(). insert and extract are built on read and
 * write. type() lazily creates the 41-member enum TypeCode under a class-wide lock and caches it
 * in a volatile field, and insert needs it to label the Any.
 */
package Caliber;

import org.omg.CORBA.TypeCode;

public final class eObjectTypeHelper {
	private static volatile TypeCode _type = null;
	private static boolean _initializing = false;

	/**
	 * The no-argument ORB.init() returns the singleton ORB, which is enough for building the
	 * TypeCode.
	 */
	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	/**
	 * Consumes one long; a code outside 0 to 40 throws BAD_PARAM from from_int.
	 */
	public static eObjectType read(org.omg.CORBA.portable.InputStream istream) {
		return eObjectType.from_int(istream.read_long());
	}

	/**
	 * Null is rejected before writing, so the stream is left untouched on failure.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, eObjectType value) {
		if (value == null)
			throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		ostream.write_long(value.value());
	}

	/**
	 * The value goes into a scratch stream from the Any and is then read back with type(), which
	 * stores the value and sets the Any's TypeCode in one step.
	 */
	public static void insert(org.omg.CORBA.Any any, eObjectType s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * Reads the long straight from the Any's stream and decodes it with read.
	 */
	public static eObjectType extract(org.omg.CORBA.Any any) {
		eObjectType data = read(any.create_input_stream());
		return data;
	}

	/**
	 * Uses double-checked locking. The volatile _type makes the built TypeCode visible to threads
	 * that skip the lock, and the second null check stops a duplicate build when two threads
	 * arrive together.
	 */
	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			synchronized (org.omg.CORBA.TypeCode.class) {
				if (_type == null) {
					// There are 41 names, and index i must equal code i in eObjectType. For
					// example, index 19 is MESSAGE_OBJECT and _MESSAGE_OBJECT is 19, while the
					// last index, 40, is MAX_OBJECT_TYPES.
					final String[] _members = { "USER_OBJECT", "PROJECT_OBJECT", "GROUP_OBJECT", "DEPARTMENT_OBJECT",
						"REQUIREMENT_OBJECT", "REQUIREMENT_TYPE_OBJECT", "REQUIREMENT_PROFILE_OBJECT", "UDA_OBJECT", "TRACE_OBJECT",
						"REQ_SECURITY_PROFILE_OBJECT", "FOLDER_OBJECT", "TD_SET_OBJECT", "TD_TEST_OBJECT", "TD_TEST_IN_SET_OBJECT",
						"TD_STEP_OBJECT", "BASELINE_OBJECT", "REQUIREMENT_BASELINE_OBJECT", "REQUIREMENT_ATTRIBUTES_OBJECT",
						"TD_STEP_IN_SET_OBJECT", "MESSAGE_OBJECT", "DISCUSSION_OBJECT", "SE_BUSINESS_PROCESS_OBJECT",
						"SE_PACKAGE_OBJECT", "SE_CLASS_OBJECT", "SE_CLASS_METHOD_OBJECT", "SE_USE_CASE_OBJECT", "TERM_OBJECT",
						"REGISTRY_ITEM_OBJECT", "GENERIC_OBJECT_OBJECT", "PROJECT_INTEGRATION_OBJECT", "FW_SECURITY_PROFILE_OBJECT",
						"LOCK_OBJECT", "ATTACHMENT_OBJECT", "TREE_OBJECT", "GLOSSARY_OBJECT", "SESSION_OBJECT",
						"ELECTRONIC_SIGNATURE_OBJECT", "NULL_OBJECT_TYPE", "IMAGE_OBJECT", "USAGE_RECORD_OBJECT", "MAX_OBJECT_TYPES" };
					_type = _orb().create_enum_tc(id(), "eObjectType", _members);
				}
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:Caliber/eObjectType:1.0";
	}

}
