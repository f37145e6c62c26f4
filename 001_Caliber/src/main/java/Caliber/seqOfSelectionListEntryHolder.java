/*
 * Streamable holder for a UDASelectionListEntry array, named after the seqOfSelectionListEntry
 * alias. _read, _write and _type delegate to seqOfSelectionListEntryHelper, so the null checks and
 * the wire layout are the helper's.
 */
package Caliber;

/**
 *	Generated from IDL definition of alias "seqOfSelectionListEntry"
 */

public final class seqOfSelectionListEntryHolder
	implements org.omg.CORBA.portable.Streamable
{
	public UDASelectionListEntry[] value;

	public seqOfSelectionListEntryHolder ()
	{
	}
	public seqOfSelectionListEntryHolder (final UDASelectionListEntry[] initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = seqOfSelectionListEntryHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		seqOfSelectionListEntryHelper.write (out, value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return seqOfSelectionListEntryHelper.type ();
	}
}
