/*
 * Streamable holder for one exception value, used by the helper's insert to carry it in an Any;
 * all three Streamable methods delegate to the helper.
 */
package Caliber;

public final class NO_AVAILABLE_WRITE_SESSIONHolder implements org.omg.CORBA.portable.Streamable
{
    public Caliber.NO_AVAILABLE_WRITE_SESSION value;

    public NO_AVAILABLE_WRITE_SESSIONHolder() {
    }

    public NO_AVAILABLE_WRITE_SESSIONHolder(Caliber.NO_AVAILABLE_WRITE_SESSION _vis_value) {
        this.value = _vis_value;
    }

    /**
     * Replaces value with a new instance; fails with MARSHAL if the next id on the stream differs.
     */
    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = Caliber.NO_AVAILABLE_WRITE_SESSIONHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        Caliber.NO_AVAILABLE_WRITE_SESSIONHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return Caliber.NO_AVAILABLE_WRITE_SESSIONHelper.type();
    }
}
