/*
 * Wraps one ANewDepartment value so that CORBA streams and Any values can carry it. Reading,
 * writing and the typecode are all handed to ANewDepartmentHelper, so that class defines the
 * layout on the wire.
 */
package WeldaLor;

public final class ANewDepartmentHolder implements org.omg.CORBA.portable.Streamable
{
    public WeldaLor.ANewDepartment value;
    public  ANewDepartmentHolder ()
    {
    }
    public  ANewDepartmentHolder (WeldaLor.ANewDepartment _vis_value)
    {
        value = _vis_value;
    }
    public void _read (org.omg.CORBA.portable.InputStream input)
    {
        value = ANewDepartmentHelper.read(input);
    }
    public void _write (org.omg.CORBA.portable.OutputStream output)
    {
        ANewDepartmentHelper.write(output,value);
    }
    public org.omg.CORBA.TypeCode _type ()
    {
        return ANewDepartmentHelper.type();
    }
}
