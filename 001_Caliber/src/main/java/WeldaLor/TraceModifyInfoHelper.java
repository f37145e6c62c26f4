/*
 * Streams TraceModifyInfo, a field selector paired with an Any new value. write passes field_id to
 * WeldaLor.eTraceFieldsHelper, then writes new_value as an Any, and read reverses this in the same
 * order into a new instance. type() lazily builds the matching two-member struct TypeCode and
 * caches it.
 */
package WeldaLor;

public final class TraceModifyInfoHelper
{
private static String  _id = "IDL:WeldaLor/TraceModifyInfo:1.0";

	public static void insert(org.omg.CORBA.Any a, WeldaLor.TraceModifyInfo that)
	{
		a.insert_Streamable(new WeldaLor.TraceModifyInfoHolder(that));
	}

	public static WeldaLor.TraceModifyInfo extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	/**
	 * Cached TypeCode, set once inside the synchronized block and read without locking afterwards.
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
						// Guards against same-thread re-entry while the struct TypeCode is still
						// being built.
						return org.omg.CORBA.ORB.init().create_recursive_tc(WeldaLor.TraceModifyInfoHelper.id());
					}
					__active = true;
					__typeCode = org.omg.CORBA.ORB.init().create_struct_tc(WeldaLor.TraceModifyInfoHelper.id(), "TraceModifyInfo", new org.omg.CORBA.StructMember[]{
						new org.omg.CORBA.StructMember(
							"field_id",
							WeldaLor.eTraceFieldsHelper.type(),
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

	public static WeldaLor.TraceModifyInfo read(org.omg.CORBA.portable.InputStream istream)
	{
		WeldaLor.TraceModifyInfo value = new WeldaLor.TraceModifyInfo();
		value.field_id = WeldaLor.eTraceFieldsHelper.read(istream);
		// The Any carries its own TypeCode on the wire, so its contents are decoded independently
		// of field_id.
		value.new_value = istream.read_any();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, WeldaLor.TraceModifyInfo value)
	{
		WeldaLor.eTraceFieldsHelper.write(ostream, value.field_id);
		ostream.write_any(value.new_value);
	}

}
