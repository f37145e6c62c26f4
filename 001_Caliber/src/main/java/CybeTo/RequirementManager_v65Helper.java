/*
 * Converts between generic CORBA object references and RequirementManager_v65. narrow checks the
 * reference and wraps its delegate in a _RequirementManager_v65Stub. read and write move
 * references through portable streams, and insert and extract move them through an Any. type
 * builds the interface TypeCode once and caches it.
 */
package CybeTo;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : RequirementManager_v65
 */
public final class RequirementManager_v65Helper
{
	/**
	 * Declared volatile so the double-checked locking in type() sees a fully built TypeCode.
	 */
	private static volatile org.omg.CORBA.TypeCode typeCode = null;
	private static boolean initializing = false;

	public static RequirementManager_v65 narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	public static RequirementManager_v65 unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	/**
	 * Handles three cases in order. A null reference returns null, and an object that already
	 * implements the interface is returned as it is. Otherwise, unless is_a is true, it asks the
	 * remote object _is_a(id()) and throws BAD_PARAM on false. unchecked_narrow and read skip that
	 * remote check.
	 */
	private static RequirementManager_v65 narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;
		if (obj instanceof RequirementManager_v65) 
			return (RequirementManager_v65)obj;
		if (!is_a && !obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		// The new stub shares the original reference's delegate, so its calls go through the same
		// underlying object reference.
		CybeTo._RequirementManager_v65Stub stub = new CybeTo._RequirementManager_v65Stub();
		((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return (RequirementManager_v65) stub;
	}

	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream input)
	{
		return read(input);
	}

	public void write_Object(org.omg.CORBA.portable.OutputStream output, java.lang.Object obj)
	{
		if (!(obj instanceof RequirementManager_v65))
			throw new org.omg.CORBA.BAD_PARAM();
		write(output, (RequirementManager_v65)obj);
	}

	public String get_id()
	{
		return id();
	}

	public TypeCode get_type() { return type(); }

	private static ORB orb()
	{
		return org.omg.CORBA.ORB.init();
	}


	public static RequirementManager_v65 read(org.omg.CORBA.portable.InputStream input)
	{
		return narrow(input.read_Object(_RequirementManager_v65Stub.class), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream output, RequirementManager_v65 value)
	{
		if (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
			throw new org.omg.CORBA.BAD_PARAM();
		output.write_Object(value);
	}


	public static void insert(org.omg.CORBA.Any any, RequirementManager_v65 value)
	{
		any.insert_Object(value, type());
	}

	public static RequirementManager_v65 extract(org.omg.CORBA.Any any)
	{
		org.omg.CORBA.Object obj= any.extract_Object();
		// Uses the checked narrow, so extracting can make a remote _is_a call and throw BAD_PARAM,
		// unlike read.
		RequirementManager_v65 value= narrow(obj);
		return value;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode == null)
		{
			// Locks on the TypeCode class itself, which is shared with any other code
			// synchronizing on it.
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (typeCode == null)
				{
					typeCode = orb().create_interface_tc(id(),"RequirementManager_v65");
				}
			}
		}
		return typeCode;
	}

	public static String id()
	{
		return "IDL:CybeTo/RequirementManager_v65:1.0";
	}
}
