/*
 * IDL struct carrying an array of TraceModifyInfo changes, null until set.
 */
package WeldaLor;

public final class AModifyTrace implements org.omg.CORBA.portable.IDLEntity
{
	public TraceModifyInfo changes[];
	public AModifyTrace()
	{
	}

	public AModifyTrace(
			TraceModifyInfo changes[])
	{
		this.changes = changes;
	}
}
