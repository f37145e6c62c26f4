/*
 * Carries a RequirementManager_v65 reference in a public mutable value field as a Streamable, for
 * out and inout arguments. Reading, writing and its TypeCode are all delegated to
 * RequirementManager_v65Helper.
 */
package CybeTo;

/**
 * Holder class for : RequirementManager_v65
 */
public final class RequirementManager_v65Holder implements org.omg.CORBA.portable.Streamable
{
	public RequirementManager_v65 value;

	public RequirementManager_v65Holder()
	{
	}

	public RequirementManager_v65Holder(RequirementManager_v65 _value)
	{
		value = _value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = RequirementManager_v65Helper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		RequirementManager_v65Helper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return RequirementManager_v65Helper.type();
	}
}
