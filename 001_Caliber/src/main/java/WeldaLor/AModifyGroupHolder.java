/*
 * Streamable wrapper for one AModifyGroup, created by AModifyGroupHelper.insert. Each method
 * forwards to that helper, and _read replaces value with a newly decoded struct.
 */
package WeldaLor;

/**
 * Sequence/list of ModifyGroupInfo.
 */
public final class AModifyGroupHolder implements
        org.omg.CORBA.portable.Streamable
{
    public AModifyGroup value;

    public AModifyGroupHolder()
    {
    }

    public AModifyGroupHolder(AModifyGroup s)
    {
        value = s;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = AModifyGroupHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        AModifyGroupHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return AModifyGroupHelper.type();
    }

}
