/*
 * Streamable holder for a NewMessage; each method forwards to NewMessageHelper, and the helper's
 * insert uses it to place values in an Any.
 */
package Caliber;

public final class NewMessageHolder implements org.omg.CORBA.portable.Streamable
{
    public Caliber.NewMessage value;

    public NewMessageHolder() {
    }

    public NewMessageHolder(Caliber.NewMessage _vis_value) {
        this.value = _vis_value;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = Caliber.NewMessageHelper.read(input);
    }

    /**
     * Throws BAD_PARAM if the held message's object id is null.
     */
    public void _write(org.omg.CORBA.portable.OutputStream output) {
        Caliber.NewMessageHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return Caliber.NewMessageHelper.type();
    }
}
