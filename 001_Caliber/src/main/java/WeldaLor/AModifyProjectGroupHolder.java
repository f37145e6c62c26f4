/*
 * Streamable wrapper for an AModifyProjectGroup; each method forwards to
 * AModifyProjectGroupHelper, and _read replaces value. The helper's own insert does not go through
 * this class.
 */
package WeldaLor;

public final class AModifyProjectGroupHolder implements
        org.omg.CORBA.portable.Streamable
{
    public AModifyProjectGroup value;

    public AModifyProjectGroupHolder()
    {
    }

    public AModifyProjectGroupHolder(AModifyProjectGroup s)
    {
        value = s;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = AModifyProjectGroupHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        AModifyProjectGroupHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return AModifyProjectGroupHelper.type();
    }

}
