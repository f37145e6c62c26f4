/*
 * Marshals eMessagesReadState values to and from CORBA streams and Any values as one long holding
 * the enum's integer code. read decodes through from_int and write encodes value(). insert and
 * extract go through those same two methods, and type() builds the enum TypeCode once and caches
 * it for insert.
 */
package Caliber;

import org.omg.CORBA.TypeCode;

public final class eMessagesReadStateHelper {
	private static volatile TypeCode _type = null;
	private static boolean _initializing = false;
	
	/**
	 * The no-argument ORB.init() returns the process-wide singleton ORB, which is all that is
	 * needed to build a TypeCode.
	 */
	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}
	
	public static eMessagesReadState read(org.omg.CORBA.portable.InputStream istream) {
		return eMessagesReadState.from_int(istream.read_long());
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream ostream, eMessagesReadState value) {
		if (value == null)
			throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		ostream.write_long(value.value());
	}
	
	public static void insert(org.omg.CORBA.Any any, eMessagesReadState s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}
	
	public static eMessagesReadState extract(org.omg.CORBA.Any any) {
		eMessagesReadState data = read(any.create_input_stream());
		return data;
	}
	
	/**
	 * This is double-checked locking. The volatile _type lets later calls skip the lock, and the
	 * inner recheck stops two racing threads from both building it. In a CORBA enum TypeCode,
	 * position i in the member list names wire value i.
	 */
	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			synchronized (org.omg.CORBA.TypeCode.class) {
				if (_type == null) {
					final String[] _members = { "ALL_MESSAGES_READ", "ALL_MESSAGES_UNREAD" };
					_type = _orb().create_enum_tc(id(), "eMessagesReadState", _members);
				}
			}
		}
		return _type;
	}
	
	public static String id() {
		return "IDL:Caliber/eMessagesReadState:1.0";
	}
}
