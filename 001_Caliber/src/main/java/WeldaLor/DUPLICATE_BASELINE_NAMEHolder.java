/*
 * Streamable wrapper for one DUPLICATE_BASELINE_NAME that hands its calls to the helper; because
 * the helper's write ignores the value, _write works even while value is still null.
 */
package WeldaLor;

public final class DUPLICATE_BASELINE_NAMEHolder
	implements org.omg.CORBA.portable.Streamable
{
	 public DUPLICATE_BASELINE_NAME value;

	public DUPLICATE_BASELINE_NAMEHolder()
	{
	}

	public DUPLICATE_BASELINE_NAMEHolder (final DUPLICATE_BASELINE_NAME initial)
	{
		value = initial;
	}

	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		this.value = DUPLICATE_BASELINE_NAMEHelper.read(in);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		DUPLICATE_BASELINE_NAMEHelper.write(out,this.value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return DUPLICATE_BASELINE_NAMEHelper.type();
	}

}
