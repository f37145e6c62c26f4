/*
 * Streamable holder for one AssignedLicenseInfo, used by AssignedLicenseInfoHelper.insert; it
 * delegates reading, writing and its TypeCode to that helper, and the no-argument constructor
 * leaves value null.
 */
package WeldaLor;

final public class AssignedLicenseInfoHolder
        implements org.omg.CORBA.portable.Streamable
{
    public AssignedLicenseInfo value;

    public AssignedLicenseInfoHolder()
    { }

    public AssignedLicenseInfoHolder(AssignedLicenseInfo initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        value = AssignedLicenseInfoHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        AssignedLicenseInfoHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return AssignedLicenseInfoHelper.type();
    }

}
