/*
 * Streams the member-less TERM_ALREADY_EXISTS exception, whose only wire content is its repository
 * id. write sends the id string, and read checks that string before building a new exception with
 * the no-argument constructor, so a reason given to the other constructor does not travel.
 */
package WeldaLor;

public final class TERM_ALREADY_EXISTSHelper
{
private static String  _id = "IDL:WeldaLor/TERM_ALREADY_EXISTS:1.0";

	public static void insert(org.omg.CORBA.Any a, WeldaLor.TERM_ALREADY_EXISTS that)
	{
		a.insert_Streamable(new WeldaLor.TERM_ALREADY_EXISTSHolder(that));
	}

	public static WeldaLor.TERM_ALREADY_EXISTS extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static volatile org.omg.CORBA.TypeCode __typeCode = null;
	public static org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
					// An empty member array, so no nested TypeCode is requested and no recursion
					// guard is needed.
					__typeCode = org.omg.CORBA.ORB.init().create_exception_tc(WeldaLor.TERM_ALREADY_EXISTSHelper.id(), "TERM_ALREADY_EXISTS", new org.omg.CORBA.StructMember[]{
						});
				}
			}
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static WeldaLor.TERM_ALREADY_EXISTS read(org.omg.CORBA.portable.InputStream istream)
	{
		// check the repository ID
		if (!istream.read_string().equals(id()))
		{
			// For example, a stream starting with "IDL:WeldaLor/TERM_ALREADY_EXISTS:1.0" yields a
			// new exception; any other leading string stops here.
			throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
		}
		WeldaLor.TERM_ALREADY_EXISTS value = new WeldaLor.TERM_ALREADY_EXISTS();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, WeldaLor.TERM_ALREADY_EXISTS value)
	{
		// write the repository ID
		ostream.write_string(id());
	}

}
