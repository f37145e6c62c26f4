/*
 * Streamable box for an eLinkType out or inout argument; it delegates to the helper, and writing
 * while value is still null throws BAD_PARAM.
 */
package Caliber;

public final class eLinkTypeHolder implements org.omg.CORBA.portable.Streamable
{
    public eLinkType value = null;

    public eLinkTypeHolder()
    {
    }

    public eLinkTypeHolder (eLinkType initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = eLinkTypeHelper.read(i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        eLinkTypeHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return eLinkTypeHelper.type();
    }

}
