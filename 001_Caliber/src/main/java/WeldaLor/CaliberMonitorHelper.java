/*
 * Converts CaliberMonitor records to and from CORBA streams and Any values, and builds their
 * struct TypeCode. read and write handle the same eight fields in one fixed order, and the license
 * type is passed to eLicenseTypeHelper. insert wraps the value in a CaliberMonitorHolder, whose
 * _write calls back into write, and extract decodes with read. type() builds the TypeCode once
 * under a lock and caches it.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;

public final class CaliberMonitorHelper
{
	/**
	 * Uses the singleton ORB from the no-argument ORB.init, which is only needed for building
	 * TypeCodes.
	 */
	private static final org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	private static boolean _inited = false;
	private static boolean _initing = false;

	public CaliberMonitorHelper()
	{
	}

	/**
	 * volatile so that the unlocked check in type() never sees a partly constructed TypeCode.
	 */
	private static volatile org.omg.CORBA.TypeCode _type = null;

	/**
	 * Precondition: the stream holds a CaliberMonitor in write's order; the fields are read back
	 * one after another with no markers between them.
	 */
	public static CaliberMonitor read(final org.omg.CORBA.portable.InputStream _input)
	{
		CaliberMonitor _result = new CaliberMonitor();

		_result.fd=
			_input.read_long();

		_result.user=
			_input.read_string();

		_result.host=
			_input.read_string();

		_result.IP_address=
			_input.read_string();

		_result.product_code=
			_input.read_string();

		_result.application=
			_input.read_string();

		_result.license_type=
			eLicenseTypeHelper.read(_input);

		// read_long yields a signed 32-bit int, matching the write_long used for this field.
		_result.logged_on_since=
			_input.read_long();
		return _result;
	}

	/**
	 * A null _vis_value throws NullPointerException at the first field access, before any bytes
	 * are written.
	 */
	public static void write(final org.omg.CORBA.portable.OutputStream _output, final CaliberMonitor _vis_value)
	{
		_output.write_long(_vis_value.fd);

		_output.write_string(_vis_value.user);

		_output.write_string(_vis_value.host);

		_output.write_string(_vis_value.IP_address);

		_output.write_string(_vis_value.product_code);

		_output.write_string(_vis_value.application);

		eLicenseTypeHelper.write(_output,_vis_value.license_type);

		_output.write_long(_vis_value.logged_on_since);
	}

	/**
	 * The holder's _write and _type delegate to this helper's write and type, so the Any gets both
	 * the bytes and the struct TypeCode.
	 */
	public static void insert(final org.omg.CORBA.Any any, final CaliberMonitor _vis_value)
	{
		any.insert_Streamable(new CaliberMonitorHolder(_vis_value));
	}

	/**
	 * Assumes the Any holds a CaliberMonitor; the content is decoded with read and no type check
	 * is made here.
	 */
	public static CaliberMonitor extract(final org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream _input = any.create_input_stream();
		CaliberMonitor _vis_value = read(_input);
		return _vis_value;
	}

	/**
	 * Guards against re-entry on the locked thread: a nested call during the build gets a
	 * recursive placeholder TypeCode.
	 */
	private static boolean _initializing = false;

	public static org.omg.CORBA.TypeCode type()
	{
		// Double-checked locking on the shared TypeCode.class monitor: the TypeCode is built at
		// most once, and later calls take no lock.
		if (_type == null)
		{
			synchronized(TypeCode.class)
			{
				if (_type == null)
				{
					if ( _initializing )
						return _orb().create_recursive_tc ( id() );

					_initializing = true;
					// Eight entries in wire order, and each name must match the field that read
					// and write handle in that slot.
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[8];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
					_members[0] = new org.omg.CORBA.StructMember("fd",_tcOf_members0,null);
					org.omg.CORBA.TypeCode _tcOf_members1 = null;
					_tcOf_members1 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[1] = new org.omg.CORBA.StructMember("user",_tcOf_members1,null);
					org.omg.CORBA.TypeCode _tcOf_members2 = null;
					_tcOf_members2 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[2] = new org.omg.CORBA.StructMember("host",_tcOf_members2,null);
					org.omg.CORBA.TypeCode _tcOf_members3 = null;
					_tcOf_members3 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[3] = new org.omg.CORBA.StructMember("IP_address",_tcOf_members3,null);
					org.omg.CORBA.TypeCode _tcOf_members4 = null;
					_tcOf_members4 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[4] = new org.omg.CORBA.StructMember("product_code",_tcOf_members4,null);
					org.omg.CORBA.TypeCode _tcOf_members5 = null;
					_tcOf_members5 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[5] = new org.omg.CORBA.StructMember("application",_tcOf_members5,null);
					org.omg.CORBA.TypeCode _tcOf_members6 = null;
					// The nested enum TypeCode comes from its own helper while this lock is held.
					_tcOf_members6 = eLicenseTypeHelper.type();
					_members[6] = new org.omg.CORBA.StructMember("license_type",_tcOf_members6,null);
					org.omg.CORBA.TypeCode _tcOf_members7 = null;
					_tcOf_members7 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
					_members[7] = new org.omg.CORBA.StructMember("logged_on_since",_tcOf_members7,null);
					// Set last, so concurrent readers see either null or the finished struct
					// TypeCode.
					_type = _orb().create_struct_tc(CaliberMonitorHelper.id(),"CaliberMonitor",_members);
					_initializing = false;
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:WeldaLor/CaliberMonitor:1.0";
	}
}
