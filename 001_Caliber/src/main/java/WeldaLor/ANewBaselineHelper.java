/*
 * Marshals ANewBaseline structs for CORBA. Strings and the flag go straight through the stream,
 * and the two arrays go through the Caliber package's long and string sequence helpers. read,
 * write and the TypeCode members all follow the same five-field order. insert and extract use an
 * ANewBaselineHolder and the Any's input stream, and type() lazily caches the struct TypeCode.
 */
package WeldaLor;

import Caliber.seqOfLongHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class ANewBaselineHelper
{
	private static boolean _inited = false;
	private static boolean _initing = false;
	private static volatile TypeCode _type;
	private static boolean _initializing;
	private static ORB _orb()
	{
		return ORB.init();
	}
	public ANewBaselineHelper()
	{
	}

	/**
	 * Fields are positional, with no tags on the wire. Reordering read without changing write and
	 * type() in the same way garbles every field after the change.
	 */
	public static ANewBaseline read(org.omg.CORBA.portable.InputStream _input)
	{
		ANewBaseline _result = new ANewBaseline();
		_result.name = _input.read_string();
		_result.description = _input.read_string();
		_result.send_baseline = _input.read_boolean();
		// Both sequence helpers come from the Caliber package, not WeldaLor.
		_result.signatories = seqOfLongHelper.read(_input);
		_result.signature_meanings = Caliber.seqOfStringHelper.read(_input);
		return _result;
	}

	/**
	 * Throws NullPointerException if _vis_value is null, since its fields are dereferenced
	 * directly.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream _output, ANewBaseline _vis_value)
	{
		_output.write_string(_vis_value.name);
		_output.write_string(_vis_value.description);
		_output.write_boolean(_vis_value.send_baseline);
		// IDL long maps to Java int, which is why signatories is an int array handled by
		// seqOfLongHelper.
		seqOfLongHelper.write(_output, _vis_value.signatories);
		Caliber.seqOfStringHelper.write(_output, _vis_value.signature_meanings);
	}

	public static void insert(org.omg.CORBA.Any any, ANewBaseline _vis_value)
	{
		any.insert_Streamable(new ANewBaselineHolder(_vis_value));
	}

	/**
	 * Reads without checking the Any's TypeCode, so the Any must hold an ANewBaseline.
	 */
	public static ANewBaseline extract(org.omg.CORBA.Any any)
	{
		ANewBaseline _vis_value = read(any.create_input_stream());
		return _vis_value;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if(_type == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (_type == null)
				{
					// Guard against infinite recursion for self-referencing types
					if (_initializing)
					{
						return _orb().create_recursive_tc(id());
					}
					_initializing = true;
					// Five members, one per struct field in wire order. The string and boolean
					// TypeCodes come from the ORB's primitive set and the sequence TypeCodes from
					// the Caliber helpers.
					org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];
					members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
					members[1] = new org.omg.CORBA.StructMember("description", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
					members[2] = new org.omg.CORBA.StructMember("send_baseline", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
					members[3] = new org.omg.CORBA.StructMember("signatories", seqOfLongHelper.type(), null);
					members[4] = new org.omg.CORBA.StructMember("signature_meanings", Caliber.seqOfStringHelper.type(), null);
					_type = _orb().create_struct_tc(id(), "ANewBaseline", members);
					_initializing = false;
				}
			}
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:WeldaLor/ANewBaseline:1.0";
	}

}
