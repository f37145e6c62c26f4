/*
 * Streamable box for passing an eBaselineLockStatus as an out or inout argument; _read and _write
 * delegate to the helper, and since value starts null, calling _write before setting it throws
 * BAD_PARAM.
 */
package Caliber;

public final class eBaselineLockStatusHolder implements org.omg.CORBA.portable.Streamable
{
    public eBaselineLockStatus value = null;

    public eBaselineLockStatusHolder()
    {
    }

    public eBaselineLockStatusHolder (eBaselineLockStatus initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = eBaselineLockStatusHelper.read(i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        eBaselineLockStatusHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return eBaselineLockStatusHelper.type();
    }

}
