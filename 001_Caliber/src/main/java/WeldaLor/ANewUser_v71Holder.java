/*
 * Streamable holder carrying one ANewUser_v71 value; _read, _write and _type all delegate to
 * ANewUser_v71Helper, whose insert wraps values in this class.
 */
package WeldaLor;

final public class ANewUser_v71Holder
        implements org.omg.CORBA.portable.Streamable
{
    public ANewUser_v71 value;

    public ANewUser_v71Holder()
    { }

    public ANewUser_v71Holder(ANewUser_v71 initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        value = ANewUser_v71Helper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        ANewUser_v71Helper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return ANewUser_v71Helper.type();
    }

}
