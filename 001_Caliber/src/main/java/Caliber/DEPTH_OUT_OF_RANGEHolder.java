/*
 * Streamable wrapper that lets the exception be inserted into an Any or returned through an out
 * parameter. All encoding is delegated to the helper.
 */
package Caliber;

public final class DEPTH_OUT_OF_RANGEHolder
	implements org.omg.CORBA.portable.Streamable
{

	public DEPTH_OUT_OF_RANGE value;

	//-------------------------------------------------------------
	// Constructors
	//-------------------------------------------------------------

	public
		DEPTH_OUT_OF_RANGEHolder(
			)
	{
	}

	public
		DEPTH_OUT_OF_RANGEHolder(
			DEPTH_OUT_OF_RANGE initialValue)
	{
		this.value = initialValue;
	}

	//-------------------------------------------------------------
	// org.omg.CORBA.portable.Streamable - _read Method
	//-------------------------------------------------------------


	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		// Overwrites value with a newly read exception; reading fails with MARSHAL if the stream
		// holds another exception's id.
		value = DEPTH_OUT_OF_RANGEHelper.read(input);
	}

	//-------------------------------------------------------------
	// org.omg.CORBA.portable.Streamable - _write Method
	//-------------------------------------------------------------


	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		// Only the id is written and value is not consulted, so even an empty holder writes the
		// same bytes.
		DEPTH_OUT_OF_RANGEHelper.write(output, value);
	}

	//-------------------------------------------------------------
	// org.omg.CORBA.portable.Streamable - _type Method
	//-------------------------------------------------------------


	public org.omg.CORBA.TypeCode _type()
	{
		return DEPTH_OUT_OF_RANGEHelper.type();
	}

}
