/*
 * Streamable box for one exception value, which the helper's insert places in an Any; _read,
 * _write and _type forward to the helper, so the wire form is just the repository id.
 */
package Caliber;

public final class NO_AVAILABLE_LONG_TRANSACTIONSHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until set by the second constructor or by _read.
     */
    public Caliber.NO_AVAILABLE_LONG_TRANSACTIONS value;

    public NO_AVAILABLE_LONG_TRANSACTIONSHolder() {
    }

    public NO_AVAILABLE_LONG_TRANSACTIONSHolder(Caliber.NO_AVAILABLE_LONG_TRANSACTIONS _vis_value) {
        this.value = _vis_value;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = Caliber.NO_AVAILABLE_LONG_TRANSACTIONSHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        Caliber.NO_AVAILABLE_LONG_TRANSACTIONSHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return Caliber.NO_AVAILABLE_LONG_TRANSACTIONSHelper.type();
    }
}
