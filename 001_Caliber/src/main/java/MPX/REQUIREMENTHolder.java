package MPX;

/**
 *	Generated from IDL interface "REQUIREMENT"
 */

public final class REQUIREMENTHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * May be null. _write then sends a nil reference, and _read replaces it with whatever the
	 * stream holds.
	 */
	public REQUIREMENT value;
	/**
	 *  default constructor
	 */
	public REQUIREMENTHolder()
	{
	}
	/**
	 * constructor to initialize with a value
	 * @param newValue value to set
	 */
	public REQUIREMENTHolder(REQUIREMENT newValue)
	{
		value = newValue;
	}
	/**
	 * initialize from a CORBA input stream 
	 * (needed for org.omg.CORBA.portable.Streamable interface)
	 * @param input CORBA input stream
	 */
	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		// Reads without an _is_a check, as REQUIREMENTHelper.read does.
		value = REQUIREMENTHelper.read(input);
	}
	/**
	 * write into a CORBA stream 
	 * (needed for org.omg.CORBA.portable.Streamable interface)
	 * @param output CORBA output stream
	 */
	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		REQUIREMENTHelper.write(output, value);
	}
	/**
	 * returns TypeCode for this value
	 * (needed for org.omg.CORBA.portable.Streamable interface)
	 * @return TypeCode for this value
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		return(REQUIREMENTHelper.type());
	}
}
