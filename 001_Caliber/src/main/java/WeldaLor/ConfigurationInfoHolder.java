/*
 * Wraps one ConfigurationInfo as a Streamable for use in an Any, and hands its read, write and
 * TypeCode calls to ConfigurationInfoHelper.
 */
package WeldaLor;

public final class ConfigurationInfoHolder
	implements org.omg.CORBA.portable.Streamable
{
	 public ConfigurationInfo value;

	public ConfigurationInfoHolder()
	{
	}

	public ConfigurationInfoHolder (final ConfigurationInfo initial)
	{
		value = initial;
	}

	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		this.value = ConfigurationInfoHelper.read(in);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		ConfigurationInfoHelper.write(out,this.value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return ConfigurationInfoHelper.type();
	}

}
