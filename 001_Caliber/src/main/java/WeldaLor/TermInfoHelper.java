/*
 * Streams TermInfo, a field selector plus an Any holding the new value. write delegates field_id
 * to WeldaLor.eTermFieldsHelper and then writes new_value as an Any, and read decodes them in the
 * same order. type() builds a struct TypeCode with those two members, once, under the TypeCode
 * class lock.
 */
package WeldaLor;

public final class TermInfoHelper
{
private static String  _id = "IDL:WeldaLor/TermInfo:1.0";

	public static void insert(org.omg.CORBA.Any a, WeldaLor.TermInfo that)
	{
		a.insert_Streamable(new WeldaLor.TermInfoHolder(that));
	}

	public static WeldaLor.TermInfo extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	/**
	 * Lazily created once and reused; volatile so the outer null check is reliable.
	 */
	private static volatile org.omg.CORBA.TypeCode __typeCode = null;
	private static boolean __active = false;
	public static org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
					// a nested reference to this type while it is being built
					if (__active)
					{
						// Returned only on same-thread re-entry during construction.
						return org.omg.CORBA.ORB.init().create_recursive_tc(WeldaLor.TermInfoHelper.id());
					}
					__active = true;
					__typeCode = org.omg.CORBA.ORB.init().create_struct_tc(WeldaLor.TermInfoHelper.id(), "TermInfo", new org.omg.CORBA.StructMember[]{
						new org.omg.CORBA.StructMember(
							"field_id",
							WeldaLor.eTermFieldsHelper.type(),
							null
							),
						new org.omg.CORBA.StructMember(
							"new_value",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_any),
							null
							),
						});
					__active = false;
				}
			}
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static WeldaLor.TermInfo read(org.omg.CORBA.portable.InputStream istream)
	{
		WeldaLor.TermInfo value = new WeldaLor.TermInfo();
		value.field_id = WeldaLor.eTermFieldsHelper.read(istream);
		// read_any decodes the value with its own embedded TypeCode, so new_value can hold any IDL
		// type.
		value.new_value = istream.read_any();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, WeldaLor.TermInfo value)
	{
		WeldaLor.eTermFieldsHelper.write(ostream, value.field_id);
		ostream.write_any(value.new_value);
	}

}
