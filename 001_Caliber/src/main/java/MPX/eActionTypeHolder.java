package MPX;

/**
 *	Generated from IDL enum "eActionType"
 */

public final class eActionTypeHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Must be set before _write. A null value makes eActionTypeHelper.write throw BAD_PARAM,
	 * unlike the interface holders.
	 */
	public eActionType value;
	/**
	 *  default constructor
	 */
	public eActionTypeHolder()
	{
	}
	/**
	 * constructor to initialize with a value
	 * @param newValue value to set
	 */
	public eActionTypeHolder(eActionType newValue)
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
		// A code outside 0 to 12 throws BAD_PARAM before the assignment, so value is left as it
		// was.
		value = eActionTypeHelper.read(input);
	}
	/**
	 * write into a CORBA stream 
	 * (needed for org.omg.CORBA.portable.Streamable interface)
	 * @param output CORBA output stream
	 */
	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		eActionTypeHelper.write(output, value);
	}
	/**
	 * returns TypeCode for this value
	 * (needed for org.omg.CORBA.portable.Streamable interface)
	 * @return TypeCode for this value
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		return(eActionTypeHelper.type());
	}
}
