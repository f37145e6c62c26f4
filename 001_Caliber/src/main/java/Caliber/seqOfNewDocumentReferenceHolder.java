/*
 * Holds a NewDocumentReference array as a Streamable so that ORB code can marshal it. _read,
 * _write and _type all defer to seqOfNewDocumentReferenceHelper, and the no-argument constructor
 * leaves value null until it is set or read.
 */
package Caliber;

/**
 *	Generated from IDL definition of alias "seqOfNewDocumentReference"
 */

public final class seqOfNewDocumentReferenceHolder
	implements org.omg.CORBA.portable.Streamable
{
	public NewDocumentReference[] value;

	public seqOfNewDocumentReferenceHolder ()
	{
	}
	public seqOfNewDocumentReferenceHolder (final NewDocumentReference[] initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = seqOfNewDocumentReferenceHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		seqOfNewDocumentReferenceHelper.write (out, value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return seqOfNewDocumentReferenceHelper.type ();
	}
}
