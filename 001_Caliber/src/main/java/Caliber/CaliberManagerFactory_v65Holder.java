/*
 * Streamable holder for an extended factory reference, used for out parameters and Any values. It
 * adds no logic beyond delegating to the helper.
 */
package Caliber;

public final class CaliberManagerFactory_v65Holder
	implements org.omg.CORBA.portable.Streamable
{

	public CaliberManagerFactory_v65 value;

	//-------------------------------------------------------------
	// Constructors
	//-------------------------------------------------------------

	public
		CaliberManagerFactory_v65Holder(
			)
	{
	}

	public
		CaliberManagerFactory_v65Holder(
			CaliberManagerFactory_v65 initialValue)
	{
		this.value = initialValue;
	}

	//-------------------------------------------------------------
	// org.omg.CORBA.portable.Streamable - _read Method
	//-------------------------------------------------------------


	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		// Unmarshals with the helper's unchecked narrow, so no remote type check happens, and the
		// old value is discarded.
		value = CaliberManagerFactory_v65Helper.read(input);
	}

	//-------------------------------------------------------------
	// org.omg.CORBA.portable.Streamable - _write Method
	//-------------------------------------------------------------


	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		// Accepts a null value; a non-null value that is not an ObjectImpl makes the helper throw
		// BAD_PARAM.
		CaliberManagerFactory_v65Helper.write(output, value);
	}

	//-------------------------------------------------------------
	// org.omg.CORBA.portable.Streamable - _type Method
	//-------------------------------------------------------------


	public org.omg.CORBA.TypeCode _type()
	{
		return CaliberManagerFactory_v65Helper.type();
	}

}
