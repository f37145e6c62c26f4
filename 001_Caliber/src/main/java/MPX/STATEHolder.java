package MPX;

/**
 *	Generated from IDL interface "STATE"
 */

public final class STATEHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Can be null. _write sends a nil reference for it, and _read overwrites it.
	 */
	public STATE value;
	/**
	 *  default constructor
	 */
	public STATEHolder()
	{
	}
	/**
	 * constructor to initialize with a value
	 * @param newValue value to set
	 */
	public STATEHolder(STATE newValue)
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
		// No _is_a check is made on the value read.
		value = STATEHelper.read(input);
	}
	/**
	 * write into a CORBA stream 
	 * (needed for org.omg.CORBA.portable.Streamable interface)
	 * @param output CORBA output stream
	 */
	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		STATEHelper.write(output, value);
	}
	/**
	 * returns TypeCode for this value
	 * (needed for org.omg.CORBA.portable.Streamable interface)
	 * @return TypeCode for this value
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		return(STATEHelper.type());
	}
}
