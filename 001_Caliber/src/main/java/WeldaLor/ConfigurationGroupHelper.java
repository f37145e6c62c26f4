/*
 * Marshals ConfigurationGroup, which is an alias for a plain string: on the wire it is only the
 * string, but type() reports a separate alias TypeCode named by id(), built once and cached.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;

public final class ConfigurationGroupHelper
{
	private static final org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}


	public ConfigurationGroupHelper()
	{
	}

	private static volatile org.omg.CORBA.TypeCode _type = null;
	private static boolean _initializing = false;

	public static String read(final org.omg.CORBA.portable.InputStream _input)
	{
		String result = _input.read_string();
		return result;
	}

	public static void write(final org.omg.CORBA.portable.OutputStream _output, final String _vis_value)
	{
		_output.write_string(_vis_value);
	}

	/**
	 * Sets the alias TypeCode, writes the string to a scratch stream and reads it back with
	 * read_value, so the Any carries the alias type and not a bare string type.
	 */
	public static void insert(final org.omg.CORBA.Any any, final String _vis_value)
	{
		any.type ( type() );
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, _vis_value);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * Takes the Any's content as a plain string, since the alias adds nothing on the wire.
	 */
	public static String extract(final org.omg.CORBA.Any any)
	{
		String _vis_value = any.extract_string();
		return _vis_value;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			synchronized(TypeCode.class)
			{
				if (_type == null)
				{
					org.omg.CORBA.TypeCode _original_type = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					// Wraps the primitive string TypeCode under this id and name; publishing to
					// the volatile field happens only once it is built.
					_type = _orb().create_alias_tc(id(),"ConfigurationGroup",_original_type);
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:WeldaLor/ConfigurationGroup:1.0";
	}
}
