/*
 * Mutable wrapper around one ANewSecurityProfile so it can move through CORBA streams and Any
 * values. Its _read, _write and _type calls go to ANewSecurityProfileHelper, which fixes the field
 * order and typecode.
 */
package WeldaLor;

public final class ANewSecurityProfileHolder implements org.omg.CORBA.portable.Streamable
{
    public WeldaLor.ANewSecurityProfile value;
    public  ANewSecurityProfileHolder ()
    {
    }
    public  ANewSecurityProfileHolder (WeldaLor.ANewSecurityProfile _vis_value)
    {
        value = _vis_value;
    }
    public void _read (org.omg.CORBA.portable.InputStream input)
    {
        value = ANewSecurityProfileHelper.read(input);
    }
    public void _write (org.omg.CORBA.portable.OutputStream output)
    {
        ANewSecurityProfileHelper.write(output,value);
    }
    public org.omg.CORBA.TypeCode _type ()
    {
        return ANewSecurityProfileHelper.type();
    }
}
