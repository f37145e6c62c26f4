/*
 * Streamable holder for one NewReply, forwarding _read, _write and _type to NewReplyHelper; the
 * helper's insert uses it to put values in an Any.
 */
package Caliber;

public final class NewReplyHolder implements org.omg.CORBA.portable.Streamable
{
    public Caliber.NewReply value;

    public NewReplyHolder() {
    }

    public NewReplyHolder(Caliber.NewReply _vis_value) {
        this.value = _vis_value;
    }

    /**
     * Replaces value with a newly decoded reply.
     */
    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = Caliber.NewReplyHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        Caliber.NewReplyHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return Caliber.NewReplyHelper.type();
    }
}
