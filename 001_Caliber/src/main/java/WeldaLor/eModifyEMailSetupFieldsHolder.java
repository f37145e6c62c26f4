/*
 * Carries a mutable eModifyEMailSetupFields reference for out and inout parameters, delegating
 * stream reads, writes and the TypeCode to eModifyEMailSetupFieldsHelper.
 */
package WeldaLor;

public final class eModifyEMailSetupFieldsHolder
    implements org.omg.CORBA.portable.Streamable
{

    public eModifyEMailSetupFields value;

    public eModifyEMailSetupFieldsHolder()
    {
    }

    public eModifyEMailSetupFieldsHolder(eModifyEMailSetupFields initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        value = eModifyEMailSetupFieldsHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        // Throws BAD_PARAM if value is still null, as it is after the no-argument constructor.
        eModifyEMailSetupFieldsHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return eModifyEMailSetupFieldsHelper.type();
    }
}
