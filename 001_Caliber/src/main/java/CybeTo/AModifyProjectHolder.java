/*
 * Streamable holder for one AModifyProject so the Helper can insert it into an Any; _read, _write
 * and _type delegate to AModifyProjectHelper.
 */
package CybeTo;

public final class AModifyProjectHolder
    implements org.omg.CORBA.portable.Streamable
{
    public CybeTo.AModifyProject value;

    public AModifyProjectHolder()
    {
    }

    public AModifyProjectHolder(CybeTo.AModifyProject initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = AModifyProjectHelper.read(i);

    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        AModifyProjectHelper.write(o, value);
    }

    /**
     * Returns the Helper's cached struct TypeCode.
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return AModifyProjectHelper.type();
    }
}
