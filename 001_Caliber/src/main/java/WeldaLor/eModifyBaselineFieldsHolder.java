/*
 * Boxes an eModifyBaselineFields in a public field so a call can fill it in as an out or inout
 * argument; the Streamable methods forward to eModifyBaselineFieldsHelper for reading, writing and
 * the TypeCode.
 */
package WeldaLor;

public final class eModifyBaselineFieldsHolder
    implements org.omg.CORBA.portable.Streamable
{

    public eModifyBaselineFields value;

    public eModifyBaselineFieldsHolder()
    {
    }

    public eModifyBaselineFieldsHolder(eModifyBaselineFields initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        // Overwrites value with the singleton decoded from the stream, or throws BAD_PARAM on an
        // unknown number.
        value = eModifyBaselineFieldsHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        eModifyBaselineFieldsHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return eModifyBaselineFieldsHelper.type();
    }
}
