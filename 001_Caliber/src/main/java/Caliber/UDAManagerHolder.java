/*
 * Mutable box for a UDAManager reference, for out and inout arguments and Any insertion; _read,
 * _write and _type call UDAManagerHelper, so reading yields a stub from the unchecked narrow.
 */
package Caliber;

final public class UDAManagerHolder implements org.omg.CORBA.portable.Streamable {

    public Caliber.UDAManager value;

    /**
     * value stays null until it is set or filled by _read.
     */
    public UDAManagerHolder() {
    }

    public UDAManagerHolder(Caliber.UDAManager value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = Caliber.UDAManagerHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        Caliber.UDAManagerHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return Caliber.UDAManagerHelper.type();
    }

}
