package MPX;

/**
 *	Generated from IDL interface "TRACES"
 */

public final class TRACESHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null is allowed. _write sends it as a nil reference, and _read replaces it.
	 */
	public TRACES value;
	/**
	 *  default constructor
	 */
	public TRACESHolder()
	{
	}
	/**
	 * constructor to initialize with a value
	 * @param newValue value to set
	 */
	public TRACESHolder(TRACES newValue)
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
		// Same unchecked read as TRACESHelper.read.
		value = TRACESHelper.read(input);
	}
	/**
	 * write into a CORBA stream 
	 * (needed for org.omg.CORBA.portable.Streamable interface)
	 * @param output CORBA output stream
	 */
	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		TRACESHelper.write(output, value);
	}
	/**
	 * returns TypeCode for this value
	 * (needed for org.omg.CORBA.portable.Streamable interface)
	 * @return TypeCode for this value
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		return(TRACESHelper.type());
	}
}
