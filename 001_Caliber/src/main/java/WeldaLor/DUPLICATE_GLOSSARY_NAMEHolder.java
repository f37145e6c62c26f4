/*
 * Streamable wrapper for one DUPLICATE_GLOSSARY_NAME that delegates to its helper; writing ignores
 * value, so it succeeds even when value is null.
 */
package WeldaLor;

public final class DUPLICATE_GLOSSARY_NAMEHolder
	implements org.omg.CORBA.portable.Streamable
{
	 public DUPLICATE_GLOSSARY_NAME value;

	public DUPLICATE_GLOSSARY_NAMEHolder()
	{
	}

	public DUPLICATE_GLOSSARY_NAMEHolder (final DUPLICATE_GLOSSARY_NAME initial)
	{
		value = initial;
	}

	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		this.value = DUPLICATE_GLOSSARY_NAMEHelper.read(in);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		DUPLICATE_GLOSSARY_NAMEHelper.write(out,this.value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return DUPLICATE_GLOSSARY_NAMEHelper.type();
	}

}
