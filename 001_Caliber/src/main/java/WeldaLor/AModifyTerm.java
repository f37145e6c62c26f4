/*
 * IDL struct carrying an array of TermInfo changes, null until set.
 */
package WeldaLor;

public final class AModifyTerm implements org.omg.CORBA.portable.IDLEntity
{
	public TermInfo changes[];
	public AModifyTerm()
	{
	}

	public AModifyTerm(
			TermInfo changes[])
	{
		this.changes = changes;
	}
}
