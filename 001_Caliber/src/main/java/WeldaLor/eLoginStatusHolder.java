/*
 * Wraps one eLoginStatus in a mutable public field so it can be filled in through an out or inout
 * argument; reading, writing and typing all go through eLoginStatusHelper.
 */
package WeldaLor;

public final class eLoginStatusHolder
    implements org.omg.CORBA.portable.Streamable
{

    public eLoginStatus value;

    public eLoginStatusHolder()
    {
    }

    public eLoginStatusHolder(eLoginStatus initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        value = eLoginStatusHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        // The helper throws BAD_PARAM while value is still null, so set value before writing.
        eLoginStatusHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return eLoginStatusHelper.type();
    }
}
