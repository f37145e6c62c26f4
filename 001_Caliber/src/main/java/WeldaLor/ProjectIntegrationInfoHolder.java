/*
 * Streamable wrapper around one ProjectIntegrationInfo, used by
 * ProjectIntegrationInfoHelper.insert and for out or inout parameters; _read replaces value with a
 * freshly read instance, and _write and _type delegate to the helper.
 */
package WeldaLor;

public final class ProjectIntegrationInfoHolder
implements org.omg.CORBA.portable.Streamable
{
	public WeldaLor.ProjectIntegrationInfo value;

	public ProjectIntegrationInfoHolder() {}
	public ProjectIntegrationInfoHolder(WeldaLor.ProjectIntegrationInfo value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = WeldaLor.ProjectIntegrationInfoHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		WeldaLor.ProjectIntegrationInfoHelper.write(ostream, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return WeldaLor.ProjectIntegrationInfoHelper.type();
	}
}
