package MPX;

/**
 *	Generated from IDL interface "TREE"
 */

public final class TREEHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * May be null. _write then sends a nil reference, and _read overwrites it.
	 */
	public TREE value;
	/**
	 *  default constructor
	 */
	public TREEHolder()
	{
	}
	/**
	 * constructor to initialize with a value
	 * @param newValue value to set
	 */
	public TREEHolder(TREE newValue)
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
		// Reads without checking the repository id.
		value = TREEHelper.read(input);
	}
	/**
	 * write into a CORBA stream 
	 * (needed for org.omg.CORBA.portable.Streamable interface)
	 * @param output CORBA output stream
	 */
	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		TREEHelper.write(output, value);
	}
	/**
	 * returns TypeCode for this value
	 * (needed for org.omg.CORBA.portable.Streamable interface)
	 * @return TypeCode for this value
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		return(TREEHelper.type());
	}
}
