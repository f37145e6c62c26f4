/*
 * Lets the ORB treat an AModifyAccountRestrictionSetupInfo as a Streamable, which is how the
 * helper's insert uses it. _read overwrites value with a freshly decoded struct, _write sends the
 * current value, and _type reports the helper's cached TypeCode.
 */
package WeldaLor;

/**
 * Sequence of ModifyAccountRestrictionSetupInfo.
 */
public final class AModifyAccountRestrictionSetupInfoHolder implements org.omg.CORBA.portable.Streamable
{
    public AModifyAccountRestrictionSetupInfo value;

    public AModifyAccountRestrictionSetupInfoHolder ()
    {
    }

    public AModifyAccountRestrictionSetupInfoHolder(AModifyAccountRestrictionSetupInfo s)
    {
        value = s;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = AModifyAccountRestrictionSetupInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        AModifyAccountRestrictionSetupInfoHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return AModifyAccountRestrictionSetupInfoHelper.type();
    }

}
