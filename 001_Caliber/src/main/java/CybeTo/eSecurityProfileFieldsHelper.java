/*
 * Encodes eSecurityProfileFields on CORBA streams as one long holding its code, and moves values
 * into and out of an Any. write checks for null and emits the code, read decodes through from_int,
 * and insert and extract route through those two. type() builds the enum TypeCode once and shares
 * it among all callers.
 */
package CybeTo;

/** 
 *	Generated from IDL definition of enum "eSecurityProfileFields"
 */

public final class eSecurityProfileFieldsHelper
{
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static CybeTo.eSecurityProfileFields read ( final org.omg.CORBA.portable.InputStream _in)
	{
		return CybeTo.eSecurityProfileFields.from_int(_in.read_long());
	}

	public static void write ( final org.omg.CORBA.portable.OutputStream out, CybeTo.eSecurityProfileFields _s)
	{
		if (_s == null)
		{
			throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		}

		out.write_long(_s.value());
	}

	public static void insert(final org.omg.CORBA.Any any,CybeTo.eSecurityProfileFields _vis_value)
	{
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, _vis_value);
		// The Any reloads the value from the stream just written, together with type(), so it ends
		// up holding both the encoded code and its enum TypeCode.
		any.read_value (out.create_input_stream (), type());
	}

	public static CybeTo.eSecurityProfileFields extract(final org.omg.CORBA.Any any)
	{
		CybeTo.eSecurityProfileFields _vis_value;
		_vis_value =
			read (any.create_input_stream ());
		return _vis_value;
	}

	private static volatile org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			// The second null check inside the lock stops two threads that both saw null from each
			// building a TypeCode; volatile makes the finished reference visible to threads that
			// skip the lock.
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (_type == null)
				{
					_type = _orb().create_enum_tc(CybeTo.eSecurityProfileFieldsHelper.id(), "eSecurityProfileFields", new String[]{ 
						"SECURITY_PROFILE_NEW_TYPE_TYPEACCESSPRIVILEGE",
						"SECURITY_PROFILE_DELETED_TYPE_LONG",
						"SECURITY_PROFILE_MODIFIED_TYPE_TYPEACCESSMODIFICATIONS"
					});
				}
			}
		}
		return _type;
	}

	private static boolean _initializing=false;

	public static String id()
	{
		return "IDL:CybeTo/eSecurityProfileFields:1.0";
	}

}
