/*
 * Streamable wrapper used by AModifyDepartmentHelper.insert to put an AModifyDepartment into an
 * Any. _read decodes a new struct into value, _write sends value, and _type returns the helper's
 * cached TypeCode.
 */
package WeldaLor;

/**
 * Sequence of ModifyDepartmentInfo.
 */
public final class AModifyDepartmentHolder implements
        org.omg.CORBA.portable.Streamable
{
    public AModifyDepartment value;

    public AModifyDepartmentHolder()
    {
    }

    public AModifyDepartmentHolder(AModifyDepartment s)
    {
        value = s;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = AModifyDepartmentHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        AModifyDepartmentHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return AModifyDepartmentHelper.type();
    }

}
