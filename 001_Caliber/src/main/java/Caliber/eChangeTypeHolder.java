/*
 * Streamable box for an eChangeType out or inout argument; _read and _write delegate to the
 * helper, and a null value makes _write throw BAD_PARAM.
 */
package Caliber;

public final class eChangeTypeHolder implements org.omg.CORBA.portable.Streamable
{
    public eChangeType value = null;

    public eChangeTypeHolder()
    {
    }

    public eChangeTypeHolder (eChangeType initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = eChangeTypeHelper.read(i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        eChangeTypeHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return eChangeTypeHelper.type();
    }

}
