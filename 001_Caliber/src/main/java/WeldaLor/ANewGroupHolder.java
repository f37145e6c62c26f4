/*
 * Mutable wrapper around one ANewGroup used as a CORBA Streamable, for example when
 * ANewGroupHelper.insert puts a group into an Any. All marshalling goes through ANewGroupHelper.
 */
package WeldaLor;

public final class ANewGroupHolder implements org.omg.CORBA.portable.Streamable
{
    public WeldaLor.ANewGroup value;
    public  ANewGroupHolder ()
    {
    }
    public  ANewGroupHolder (WeldaLor.ANewGroup _vis_value)
    {
        value = _vis_value;
    }
    public void _read (org.omg.CORBA.portable.InputStream input)
    {
        value = ANewGroupHelper.read(input);
    }
    public void _write (org.omg.CORBA.portable.OutputStream output)
    {
        ANewGroupHelper.write(output,value);
    }
    public org.omg.CORBA.TypeCode _type ()
    {
        return ANewGroupHelper.type();
    }
}
