/*
 * Mutable box for a color_RGB, letting it travel as an out or inout argument or inside an Any; its
 * Streamable methods hand all marshalling and the TypeCode to color_RGBHelper.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of struct "color_RGB"
 */

public final class color_RGBHolder
	implements org.omg.CORBA.portable.Streamable
{
	public WeldaLor.color_RGB value;

	public color_RGBHolder ()
	{
	}
	public color_RGBHolder(final WeldaLor.color_RGB initial)
	{
		value = initial;
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = WeldaLor.color_RGBHelper.read(in);
	}
	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		WeldaLor.color_RGBHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return WeldaLor.color_RGBHelper.type();
	}
}
