/*
 * Mutable box for a UDAModifyInfo, for out and inout arguments and Any insertion; _read, _write
 * and _type delegate to UDAModifyInfoHelper.
 */
package Caliber;

final public class UDAModifyInfoHolder implements org.omg.CORBA.portable.Streamable {

    public Caliber.UDAModifyInfo value;

    /**
     * value stays null until it is set or filled by _read; writing an empty holder passes null to
     * the helper.
     */
    public UDAModifyInfoHolder() {
    }

    public UDAModifyInfoHolder(Caliber.UDAModifyInfo value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = Caliber.UDAModifyInfoHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        Caliber.UDAModifyInfoHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return Caliber.UDAModifyInfoHelper.type();
    }

}
