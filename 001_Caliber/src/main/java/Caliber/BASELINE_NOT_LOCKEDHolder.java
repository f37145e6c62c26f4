/*
 * Mutable holder that lets the exception travel as a Streamable, such as inside an Any or as an
 * out parameter. Each method delegates to the helper, so the wire format is defined only there.
 */
package Caliber;

public final class BASELINE_NOT_LOCKEDHolder
	implements org.omg.CORBA.portable.Streamable
{

	public BASELINE_NOT_LOCKED value;

	//-------------------------------------------------------------
	// Constructors
	//-------------------------------------------------------------

	public
		BASELINE_NOT_LOCKEDHolder(
			)
	{
	}

	public
		BASELINE_NOT_LOCKEDHolder(
			BASELINE_NOT_LOCKED initialValue)
	{
		this.value = initialValue;
	}

	//-------------------------------------------------------------
	// org.omg.CORBA.portable.Streamable - _read Method
	//-------------------------------------------------------------


	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		// Replaces whatever value was held with a new exception read from the stream; a mismatched
		// id surfaces as MARSHAL from the helper.
		value = BASELINE_NOT_LOCKEDHelper.read(input);
	}

	//-------------------------------------------------------------
	// org.omg.CORBA.portable.Streamable - _write Method
	//-------------------------------------------------------------


	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		// The helper writes only the id and ignores value, so a null value still writes
		// successfully.
		BASELINE_NOT_LOCKEDHelper.write(output, value);
	}

	//-------------------------------------------------------------
	// org.omg.CORBA.portable.Streamable - _type Method
	//-------------------------------------------------------------


	public org.omg.CORBA.TypeCode _type()
	{
		return BASELINE_NOT_LOCKEDHelper.type();
	}

}
