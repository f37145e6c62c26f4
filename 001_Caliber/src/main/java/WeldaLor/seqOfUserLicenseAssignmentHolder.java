/*
 * Wraps a UserLicenseAssignment array as a Streamable, as seqOfUserLicenseAssignmentHelper.insert
 * uses it. Its read, write and type calls all forward to that helper, so the encoding is defined
 * in one place.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of alias "seqOfUserLicenseAssignment"
 */

public final class seqOfUserLicenseAssignmentHolder
	implements org.omg.CORBA.portable.Streamable
{
	public UserLicenseAssignment[] value;
	public seqOfUserLicenseAssignmentHolder ()
	{
	}
	public seqOfUserLicenseAssignmentHolder (final UserLicenseAssignment[] initial)
	{
		// The array is stored by reference, not copied.
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = seqOfUserLicenseAssignmentHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		seqOfUserLicenseAssignmentHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return seqOfUserLicenseAssignmentHelper.type();
	}
}
