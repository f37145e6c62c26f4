/*
 * Marshals TestInfo to and from CORBA streams, wraps it in Any values, and builds its struct
 * TypeCode. read and write walk the eleven members in one fixed order: two longs and three strings
 * inline, then the enum, the traces and three sequences through their own helpers, and last an
 * Any. type() assembles the TypeCode once, asking those nested helpers for their TypeCodes, and
 * caches it in a static field. insert and extract route through TestInfoHolder and read.
 */
package TestManagement;

public final class TestInfoHelper
{
	private static boolean _inited   = false;
	private static boolean _initing  = false;
	/**
	 * Volatile so that the unlocked first check in type() sees a fully published TypeCode.
	 */
	private static volatile org.omg.CORBA.TypeCode _type;
	/**
	 * Guards against re-entry on the same thread while nested helpers build their TypeCodes. A
	 * call back into type() mid-build returns a recursive placeholder for id() instead of looping.
	 */
	private static boolean _initializing = false;
	private static org.omg.CORBA.ORB _orb() 
	{
		return org.omg.CORBA.ORB.init();
	}

	public static TestInfo read(org.omg.CORBA.portable.InputStream _input)
	{
		TestInfo _result = new TestInfo();
		// An IDL long is 32 bits, matching Java int, so id_number and project round-trip
		// unchanged.
		_result.id_number = _input.read_long();
		_result.name = _input.read_string();
		_result.description = _input.read_string();
		_result.project = _input.read_long();
		_result.project_name = _input.read_string();
		// Nested members are handed to their own helpers, which decide their byte layout. The
		// order of these calls must mirror write.
		_result.type = Caliber.eObjectTypeHelper.read(_input);
		_result.trace_info = Caliber.TracesHelper.read(_input);
		_result.uda_values = Caliber.seqOfUDAValueHelper.read(_input);
		_result.document_references = Caliber.seqOfDocumentReferenceInfoHelper.read(_input);
		_result.group_member_info = Caliber.seqOfGroupMembershipInfoHelper.read(_input);
		// read_any reads the embedded TypeCode and then the value, so this method needs no
		// knowledge of the payload's type.
		_result.test_object_data = _input.read_any();
		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _output, TestInfo _s)
	{
		_output.write_long(_s.id_number);
		_output.write_string(_s.name);
		_output.write_string(_s.description);
		_output.write_long(_s.project);
		_output.write_string(_s.project_name);
		Caliber.eObjectTypeHelper.write(_output,_s.type);
		// A null trace_info aborts the write with BAD_PARAM. The id, strings and type already
		// written stay in the output stream.
		if (_s.trace_info == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length"); else Caliber.TracesHelper.write(_output,_s.trace_info);
		Caliber.seqOfUDAValueHelper.write(_output,_s.uda_values);
		Caliber.seqOfDocumentReferenceInfoHelper.write(_output,_s.document_references);
		Caliber.seqOfGroupMembershipInfoHelper.write(_output,_s.group_member_info);
		_output.write_any(_s.test_object_data);
	}

	public static void insert(org.omg.CORBA.Any any, TestInfo s)
	{
		any.insert_Streamable(new TestInfoHolder(s));
	}

	public static TestInfo extract(org.omg.CORBA.Any any)
	{
		// Reads without comparing the Any's TypeCode to type(), so the Any is assumed to hold a
		// TestInfo.
		TestInfo s = read(any.create_input_stream());
		return s;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null) 
		{
			synchronized(org.omg.CORBA.TypeCode.class) 
			{
				if (_type == null) 
				{
					// Reached only when the same thread re-enters during the build, because the
					// lock is reentrant. The recursive TypeCode stands in for this struct.
					if (_initializing) {
						return _orb().create_recursive_tc(id());
					}
					_initializing = true;

					// The eleven members are listed in read/write order. tk_long covers the two
					// int fields and tk_any covers the payload.
					org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[11];

					members[0] = new org.omg.CORBA.StructMember(
						"id_number",
						_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
						null);
					members[1] = new org.omg.CORBA.StructMember(
						"name",
						_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
						null);
					members[2] = new org.omg.CORBA.StructMember(
						"description",
						_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
						null);
					members[3] = new org.omg.CORBA.StructMember(
						"project",
						_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
						null);
					members[4] = new org.omg.CORBA.StructMember(
						"project_name",
						_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
						null);
					// From here on, other helpers' type() methods are called while this lock is
					// held, which is where re-entry can occur.
					members[5] = new org.omg.CORBA.StructMember(
						"type",
						Caliber.eObjectTypeHelper.type(),
						null);
					members[6] = new org.omg.CORBA.StructMember(
						"trace_info",
						Caliber.TracesHelper.type(),
						null);
					members[7] = new org.omg.CORBA.StructMember(
						"uda_values",
						Caliber.seqOfUDAValueHelper.type(),
						null);
					members[8] = new org.omg.CORBA.StructMember(
						"document_references",
						Caliber.seqOfDocumentReferenceInfoHelper.type(),
						null);
					members[9] = new org.omg.CORBA.StructMember(
						"group_member_info",
						Caliber.seqOfGroupMembershipInfoHelper.type(),
						null);
					members[10] = new org.omg.CORBA.StructMember(
						"test_object_data",
						_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any),
						null);
					// The struct TypeCode is published to _type only after all members are built.
					_type = _orb().create_struct_tc(TestInfoHelper.id(),"TestInfo",members);
					_initializing = false;
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:TestManagement/TestInfo:1.0";
	}
}
