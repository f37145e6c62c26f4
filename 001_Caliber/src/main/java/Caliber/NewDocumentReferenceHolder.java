/*
 * Streamable holder for one NewDocumentReference; _read, _write and _type forward to the helper,
 * so the holder adds no encoding of its own.
 */
package Caliber;

public final class NewDocumentReferenceHolder implements org.omg.CORBA.portable.Streamable
{
    public Caliber.NewDocumentReference value;

    public NewDocumentReferenceHolder() {
    }

    public NewDocumentReferenceHolder(Caliber.NewDocumentReference _vis_value) {
        this.value = _vis_value;
    }

    /**
     * Replaces value with a new struct built from the stream.
     */
    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = Caliber.NewDocumentReferenceHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        Caliber.NewDocumentReferenceHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return Caliber.NewDocumentReferenceHelper.type();
    }
}
