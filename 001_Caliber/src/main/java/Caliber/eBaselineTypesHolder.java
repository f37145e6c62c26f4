/*
 * Streamable box for an eBaselineTypes out or inout argument; it reads and writes through the
 * helper, and an unset value (null) makes _write throw BAD_PARAM.
 */
package Caliber;

public final class eBaselineTypesHolder implements org.omg.CORBA.portable.Streamable
{
    public eBaselineTypes value = null;

    public eBaselineTypesHolder()
    {
    }

    public eBaselineTypesHolder (eBaselineTypes initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = eBaselineTypesHelper.read(i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        eBaselineTypesHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return eBaselineTypesHelper.type();
    }

}
