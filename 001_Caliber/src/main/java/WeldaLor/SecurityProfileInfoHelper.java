/*
 * Converts SecurityProfileInfo to and from CORBA streams and supplies its TypeCode. write sends
 * id_number as a CORBA long, then name and description as strings, and read rebuilds a new
 * instance from the same sequence. The member list in type() follows that order too. insert hands
 * the Any a SecurityProfileInfoHolder, and extract decodes from the Any's input stream through
 * read.
 */
package WeldaLor;

public final class SecurityProfileInfoHelper
{
private static String  _id = "IDL:WeldaLor/SecurityProfileInfo:1.0";

	public static void insert(org.omg.CORBA.Any a, WeldaLor.SecurityProfileInfo that)
	{
		a.insert_Streamable(new WeldaLor.SecurityProfileInfoHolder(that));
	}

	public static WeldaLor.SecurityProfileInfo extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	/**
	 * Shared lazily built TypeCode, published through volatile after double-checked locking on the
	 * TypeCode class monitor.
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
						// Taken only when this thread re-enters type() while the struct TypeCode
						// is still being built; returns a recursive reference by repository id.
						return org.omg.CORBA.ORB.init().create_recursive_tc(WeldaLor.SecurityProfileInfoHelper.id());
					}
					__active = true;
					__typeCode = org.omg.CORBA.ORB.init().create_struct_tc(WeldaLor.SecurityProfileInfoHelper.id(), "SecurityProfileInfo", new org.omg.CORBA.StructMember[]{
						new org.omg.CORBA.StructMember(
							"id_number",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
							null
							),
						new org.omg.CORBA.StructMember(
							"name",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
							null
							),
						new org.omg.CORBA.StructMember(
							"description",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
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

	/**
	 * Field order here must mirror write exactly, because the stream carries no field names.
	 */
	public static WeldaLor.SecurityProfileInfo read(org.omg.CORBA.portable.InputStream istream)
	{
		WeldaLor.SecurityProfileInfo value = new WeldaLor.SecurityProfileInfo();
		value.id_number = istream.read_long();
		value.name = istream.read_string();
		value.description = istream.read_string();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, WeldaLor.SecurityProfileInfo value)
	{
		ostream.write_long(value.id_number);
		ostream.write_string(value.name);
		ostream.write_string(value.description);
	}

}
