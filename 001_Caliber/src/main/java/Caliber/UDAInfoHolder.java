/*
 * Mutable box for a UDAInfo, so it can be passed as an out or inout argument or carried inside an
 * Any; each method hands off to UDAInfoHelper, which keeps the wire layout in one place.
 */
package Caliber;

final public class UDAInfoHolder implements org.omg.CORBA.portable.Streamable {

    public Caliber.UDAInfo value;

    /**
     * value stays null until it is set or filled by _read.
     */
    public UDAInfoHolder() {
    }

    public UDAInfoHolder(Caliber.UDAInfo value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = Caliber.UDAInfoHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        Caliber.UDAInfoHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return Caliber.UDAInfoHelper.type();
    }

}
