/*
 * Streamable wrapper through which AModifyMailSetupInfoHelper.insert places an
 * AModifyMailSetupInfo in an Any. _read decodes into value, replacing what it held; _write sends
 * value, and _type returns the helper's cached TypeCode.
 */
package WeldaLor;

/**
 * Sequence of ModifyEMailSetupInfo.
 */
public final class AModifyMailSetupInfoHolder implements
        org.omg.CORBA.portable.Streamable
{
    public AModifyMailSetupInfo value;

    public AModifyMailSetupInfoHolder()
    {
    }

    public AModifyMailSetupInfoHolder(AModifyMailSetupInfo s)
    {
        value = s;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = AModifyMailSetupInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        AModifyMailSetupInfoHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return AModifyMailSetupInfoHelper.type();
    }

}
