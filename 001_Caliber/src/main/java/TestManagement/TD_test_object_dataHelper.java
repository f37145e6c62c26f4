/*
 * Converts TD_test_object_data to and from CORBA streams and Any values, and builds its struct
 * TypeCode. read and write handle the nine strings in one fixed order, and that order is the wire
 * layout. insert wraps the value in a TD_test_object_dataHolder, so the Any streams it through
 * write; extract reads it back from the Any's input stream. type() builds the TypeCode on the
 * first call and keeps it in a static field that every caller then shares.
 */
package TestManagement;

public final class TD_test_object_dataHelper
{
	private static boolean _inited   = false;
	private static boolean _initing  = false;
	/**
	 * Holds the TypeCode once built. It is volatile so that the unlocked null check in type() sees
	 * a fully built value.
	 */
	private static volatile org.omg.CORBA.TypeCode _type;
	/**
	 * Set while type() is assembling members. If the same thread calls back into type() during the
	 * build, it gets a recursive TypeCode for id() instead of starting the build again.
	 */
	private static boolean _initializing = false;
	/**
	 * ORB.init() with no arguments returns the shared singleton ORB, which is used here only as a
	 * TypeCode factory.
	 */
	private static org.omg.CORBA.ORB _orb() 
	{
		return org.omg.CORBA.ORB.init();
	}

	public static TD_test_object_data read(org.omg.CORBA.portable.InputStream _input)
	{
		// Fields must be read in exactly the order write emits them. If either side is reordered,
		// each string lands in the wrong field.
		TD_test_object_data _result = new TD_test_object_data();
		_result.test_name = _input.read_string();
		_result.set_name = _input.read_string();
		_result.status = _input.read_string();
		_result.designer_name = _input.read_string();
		_result.tester_name = _input.read_string();
		_result.creation_date = _input.read_string();
		_result.exec_date = _input.read_string();
		_result.exec_time = _input.read_string();
		_result.test_td_type = _input.read_string();
		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _output, TD_test_object_data _s)
	{
		// _s must not be null, since every field is dereferenced.
		_output.write_string(_s.test_name);
		_output.write_string(_s.set_name);
		_output.write_string(_s.status);
		_output.write_string(_s.designer_name);
		_output.write_string(_s.tester_name);
		_output.write_string(_s.creation_date);
		_output.write_string(_s.exec_date);
		_output.write_string(_s.exec_time);
		_output.write_string(_s.test_td_type);
	}

	public static void insert(org.omg.CORBA.Any any, TD_test_object_data s)
	{
		any.insert_Streamable(new TD_test_object_dataHolder(s));
	}

	public static TD_test_object_data extract(org.omg.CORBA.Any any)
	{
		// The Any's TypeCode is not compared with type() before reading, so the caller must know
		// the Any holds this struct.
		TD_test_object_data s = read(any.create_input_stream());
		return s;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// This is double-checked locking: the lock is taken only while _type is still null, and
		// the inner check stops a second thread from building it again. Every helper type() in
		// these files locks on TypeCode.class, so all their first-time builds are serialized.
		if (_type == null) 
		{
			synchronized(org.omg.CORBA.TypeCode.class) 
			{
				if (_type == null) 
				{
					if (_initializing) {
						return _orb().create_recursive_tc(id());
					}
					_initializing = true;

					// The nine tk_string members must match the names and order used by read and
					// write.
					org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[9];

					members[0] = new org.omg.CORBA.StructMember(
						"test_name",
						_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
						null);
					members[1] = new org.omg.CORBA.StructMember(
						"set_name",
						_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
						null);
					members[2] = new org.omg.CORBA.StructMember(
						"status",
						_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
						null);
					members[3] = new org.omg.CORBA.StructMember(
						"designer_name",
						_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
						null);
					members[4] = new org.omg.CORBA.StructMember(
						"tester_name",
						_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
						null);
					members[5] = new org.omg.CORBA.StructMember(
						"creation_date",
						_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
						null);
					members[6] = new org.omg.CORBA.StructMember(
						"exec_date",
						_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
						null);
					members[7] = new org.omg.CORBA.StructMember(
						"exec_time",
						_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
						null);
					members[8] = new org.omg.CORBA.StructMember(
						"test_td_type",
						_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
						null);
					// Builds the struct TypeCode from the repository ID, the struct name and the
					// members. Publishing it to _type makes later calls skip the lock.
					_type = _orb().create_struct_tc(TD_test_object_dataHelper.id(),"TD_test_object_data",members);
					_initializing = false;
				}
			}
		}
		return _type;
	}

	/**
	 * The repository ID names this struct in its TypeCode and in any recursive TypeCode
	 * placeholder.
	 */
	public static String id()
	{
		return "IDL:TestManagement/TD_test_object_data:1.0";
	}
}
