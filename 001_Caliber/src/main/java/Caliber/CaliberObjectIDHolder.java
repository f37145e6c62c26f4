/*
 * Streamable holder for the object-id struct. insert wraps values in it, and its read, write and
 * type calls all go to the helper.
 */
package Caliber;

public final class CaliberObjectIDHolder
	implements org.omg.CORBA.portable.Streamable
{

	public CaliberObjectID value;

	//-------------------------------------------------------------
	// Constructors
	//-------------------------------------------------------------

	public
		CaliberObjectIDHolder(
			)
	{
	}

	public
		CaliberObjectIDHolder(
			CaliberObjectID initialValue)
	{
		this.value = initialValue;
	}

	//-------------------------------------------------------------
	// org.omg.CORBA.portable.Streamable - _read Method
	//-------------------------------------------------------------


	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		// Replaces value with a new struct read as the enum and then the long, matching the
		// helper's write order.
		value = CaliberObjectIDHelper.read(input);
	}

	//-------------------------------------------------------------
	// org.omg.CORBA.portable.Streamable - _write Method
	//-------------------------------------------------------------


	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		// value must be non-null, since the helper reads both of its fields.
		CaliberObjectIDHelper.write(output, value);
	}

	//-------------------------------------------------------------
	// org.omg.CORBA.portable.Streamable - _type Method
	//-------------------------------------------------------------


	public org.omg.CORBA.TypeCode _type()
	{
		return CaliberObjectIDHelper.type();
	}

}
