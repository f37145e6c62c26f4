/*
 * Converts ConfigurationInfo records, made of three strings, to and from CORBA streams and Any
 * values, and builds their struct TypeCode. read and write take group, key and value in that
 * order. insert goes through ConfigurationInfoHolder, which calls back into write and type. type()
 * is built once under a lock and cached.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;

public final class ConfigurationInfoHelper
{
	private static final org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	private static boolean _inited = false;
	private static boolean _initing = false;

	public ConfigurationInfoHelper()
	{
	}

	private static volatile org.omg.CORBA.TypeCode _type = null;

	/**
	 * Precondition: the stream holds group, key and value as three strings in that order, matching
	 * write.
	 */
	public static ConfigurationInfo read(final org.omg.CORBA.portable.InputStream _input)
	{
		ConfigurationInfo _result = new ConfigurationInfo();

		_result.group=
			_input.read_string();

		_result.key=
			_input.read_string();

		_result.value=
			_input.read_string();
		return _result;
	}

	/**
	 * A null _vis_value throws NullPointerException before the first string is written.
	 */
	public static void write(final org.omg.CORBA.portable.OutputStream _output, final ConfigurationInfo _vis_value)
	{
		_output.write_string(_vis_value.group);

		_output.write_string(_vis_value.key);

		_output.write_string(_vis_value.value);
	}

	public static void insert(final org.omg.CORBA.Any any, final ConfigurationInfo _vis_value)
	{
		any.insert_Streamable(new ConfigurationInfoHolder(_vis_value));
	}

	/**
	 * Assumes the Any holds a ConfigurationInfo and decodes its stream with read, without checking
	 * its TypeCode.
	 */
	public static ConfigurationInfo extract(final org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream _input = any.create_input_stream();
		ConfigurationInfo _vis_value = read(_input);
		return _vis_value;
	}

	/**
	 * Lets a re-entrant type() call on the locked thread return a recursive placeholder instead of
	 * rebuilding.
	 */
	private static boolean _initializing = false;

	public static org.omg.CORBA.TypeCode type()
	{
		// Double-checked locking on the shared TypeCode.class monitor builds the struct once and
		// leaves later calls lock-free.
		if (_type == null)
		{
			synchronized(TypeCode.class)
			{
				if (_type == null)
				{
					if ( _initializing )
						return _orb().create_recursive_tc ( id() );

					_initializing = true;
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					// group is typed with the ConfigurationGroup alias, while read and write use
					// plain strings; both agree because the alias is a string on the wire.
					_tcOf_members0 = WeldaLor.ConfigurationGroupHelper.type();
					_members[0] = new org.omg.CORBA.StructMember("group",_tcOf_members0,null);
					org.omg.CORBA.TypeCode _tcOf_members1 = null;
					_tcOf_members1 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[1] = new org.omg.CORBA.StructMember("key",_tcOf_members1,null);
					org.omg.CORBA.TypeCode _tcOf_members2 = null;
					_tcOf_members2 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[2] = new org.omg.CORBA.StructMember("value",_tcOf_members2,null);
					// The volatile field is assigned last, after all three members are set.
					_type = _orb().create_struct_tc(ConfigurationInfoHelper.id(),"ConfigurationInfo",_members);
					_initializing = false;
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:WeldaLor/ConfigurationInfo:1.0";
	}
}
