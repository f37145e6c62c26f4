/*
 * Mutable Streamable holder for the error-code exception, used for Any insertion and for out
 * parameters. Reading, writing and the TypeCode all delegate to the helper.
 */
package Caliber;

public final class CLIENT_ERRORHolder
	implements org.omg.CORBA.portable.Streamable
{

	public CLIENT_ERROR value;

	//-------------------------------------------------------------
	// Constructors
	//-------------------------------------------------------------

	public
		CLIENT_ERRORHolder(
			)
	{
	}

	public
		CLIENT_ERRORHolder(
			CLIENT_ERROR initialValue)
	{
		this.value = initialValue;
	}

	//-------------------------------------------------------------
	// org.omg.CORBA.portable.Streamable - _read Method
	//-------------------------------------------------------------


	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		// Replaces value with a freshly read exception; the helper throws MARSHAL if the id does
		// not match.
		value = CLIENT_ERRORHelper.read(input);
	}

	//-------------------------------------------------------------
	// org.omg.CORBA.portable.Streamable - _write Method
	//-------------------------------------------------------------


	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		// value must be set first: the helper reads value.error, so a null value fails with
		// NullPointerException.
		CLIENT_ERRORHelper.write(output, value);
	}

	//-------------------------------------------------------------
	// org.omg.CORBA.portable.Streamable - _type Method
	//-------------------------------------------------------------


	public org.omg.CORBA.TypeCode _type()
	{
		return CLIENT_ERRORHelper.type();
	}

}
