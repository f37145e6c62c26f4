/*
 * Mutable Streamable holder for a factory reference, used for out parameters and Any values. Each
 * method defers to the helper, which does all the narrowing and checks.
 */
package Caliber;

public final class CaliberManagerFactoryHolder
	implements org.omg.CORBA.portable.Streamable
{

	public CaliberManagerFactory value;

	//-------------------------------------------------------------
	// Constructors
	//-------------------------------------------------------------

	public
		CaliberManagerFactoryHolder(
			)
	{
	}

	public
		CaliberManagerFactoryHolder(
			CaliberManagerFactory initialValue)
	{
		this.value = initialValue;
	}

	//-------------------------------------------------------------
	// org.omg.CORBA.portable.Streamable - _read Method
	//-------------------------------------------------------------


	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		// The helper reads the reference unchecked, so no remote type query happens here; the
		// previous value is simply replaced.
		value = CaliberManagerFactoryHelper.read(input);
	}

	//-------------------------------------------------------------
	// org.omg.CORBA.portable.Streamable - _write Method
	//-------------------------------------------------------------


	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		// A null value passes the helper's check, but a non-null value that is not an ObjectImpl
		// throws BAD_PARAM.
		CaliberManagerFactoryHelper.write(output, value);
	}

	//-------------------------------------------------------------
	// org.omg.CORBA.portable.Streamable - _type Method
	//-------------------------------------------------------------


	public org.omg.CORBA.TypeCode _type()
	{
		return CaliberManagerFactoryHelper.type();
	}

}
