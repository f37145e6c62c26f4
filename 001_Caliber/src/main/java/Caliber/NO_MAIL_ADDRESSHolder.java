/*
 * Streamable wrapper for one exception value so it can sit in an Any; reading, writing and the
 * TypeCode are all delegated to the helper.
 */
package Caliber;

public final class NO_MAIL_ADDRESSHolder implements org.omg.CORBA.portable.Streamable
{
    public Caliber.NO_MAIL_ADDRESS value;

    public NO_MAIL_ADDRESSHolder() {
    }

    public NO_MAIL_ADDRESSHolder(Caliber.NO_MAIL_ADDRESS _vis_value) {
        this.value = _vis_value;
    }

    /**
     * Overwrites value with a freshly decoded exception.
     */
    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = Caliber.NO_MAIL_ADDRESSHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        Caliber.NO_MAIL_ADDRESSHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return Caliber.NO_MAIL_ADDRESSHelper.type();
    }
}
