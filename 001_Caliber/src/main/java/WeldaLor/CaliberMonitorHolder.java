/*
 * Wraps one CaliberMonitor as a Streamable, for example for an Any, and hands reading, writing and
 * TypeCode lookup to CaliberMonitorHelper.
 */
package WeldaLor;

public final class CaliberMonitorHolder
	implements org.omg.CORBA.portable.Streamable
{
	 public CaliberMonitor value;

	public CaliberMonitorHolder()
	{
	}

	public CaliberMonitorHolder (final CaliberMonitor initial)
	{
		value = initial;
	}

	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		this.value = CaliberMonitorHelper.read(in);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		CaliberMonitorHelper.write(out,this.value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return CaliberMonitorHelper.type();
	}

}
