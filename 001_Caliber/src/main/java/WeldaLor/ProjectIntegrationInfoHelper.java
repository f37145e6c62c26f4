/*
 * Marshals ProjectIntegrationInfo over CORBA streams and describes it with a TypeCode. write emits
 * id_number as a CORBA long, vendor_name and library_name as strings, then passes icon to
 * Caliber.osIconHelper. read consumes the fields in that same order, and type() lists its members
 * in that order too, so all three must change together. insert wraps the value in a
 * ProjectIntegrationInfoHolder for the Any, while extract reads straight from the Any's input
 * stream.
 */
package WeldaLor;

public final class ProjectIntegrationInfoHelper
{
private static String  _id = "IDL:WeldaLor/ProjectIntegrationInfo:1.0";

	public static void insert(org.omg.CORBA.Any a, WeldaLor.ProjectIntegrationInfo that)
	{
		a.insert_Streamable(new WeldaLor.ProjectIntegrationInfoHolder(that));
	}

	public static WeldaLor.ProjectIntegrationInfo extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	/**
	 * Built on first demand and then shared; volatile so the unlocked null check sees a fully
	 * published TypeCode.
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
						// Reached only if this thread re-enters type() mid-build, for example
						// through a nested helper's type(); the monitor is reentrant, so a
						// recursive placeholder is returned instead of looping.
						return org.omg.CORBA.ORB.init().create_recursive_tc(WeldaLor.ProjectIntegrationInfoHelper.id());
					}
					__active = true;
					__typeCode = org.omg.CORBA.ORB.init().create_struct_tc(WeldaLor.ProjectIntegrationInfoHelper.id(), "ProjectIntegrationInfo", new org.omg.CORBA.StructMember[]{
						new org.omg.CORBA.StructMember(
							"id_number",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
							null
							),
						new org.omg.CORBA.StructMember(
							"vendor_name",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
							null
							),
						new org.omg.CORBA.StructMember(
							"library_name",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
							null
							),
						new org.omg.CORBA.StructMember(
							"icon",
							Caliber.osIconHelper.type(),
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

	public static WeldaLor.ProjectIntegrationInfo read(org.omg.CORBA.portable.InputStream istream)
	{
		WeldaLor.ProjectIntegrationInfo value = new WeldaLor.ProjectIntegrationInfo();
		value.id_number = istream.read_long();
		value.vendor_name = istream.read_string();
		value.library_name = istream.read_string();
		value.icon = Caliber.osIconHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, WeldaLor.ProjectIntegrationInfo value)
	{
		ostream.write_long(value.id_number);
		ostream.write_string(value.vendor_name);
		ostream.write_string(value.library_name);
		Caliber.osIconHelper.write(ostream, value.icon);
	}

}
