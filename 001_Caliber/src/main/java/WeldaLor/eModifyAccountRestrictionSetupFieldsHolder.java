/*
 * Holds one eModifyAccountRestrictionSetupFields in a public, mutable field so a call can return a
 * value through a parameter. _read replaces the field with the decoded singleton, _write sends it,
 * and _type reports the helper's TypeCode; all three delegate to
 * eModifyAccountRestrictionSetupFieldsHelper.
 */
package WeldaLor;

public final class eModifyAccountRestrictionSetupFieldsHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * Stays null after the no-argument constructor, and _write throws BAD_PARAM until it is set.
     */
    public eModifyAccountRestrictionSetupFields value;

    public eModifyAccountRestrictionSetupFieldsHolder()
    {
    }

    public eModifyAccountRestrictionSetupFieldsHolder(eModifyAccountRestrictionSetupFields initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        value = eModifyAccountRestrictionSetupFieldsHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        eModifyAccountRestrictionSetupFieldsHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return eModifyAccountRestrictionSetupFieldsHelper.type();
    }
}
