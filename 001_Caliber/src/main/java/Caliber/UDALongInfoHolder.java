/*
 * Mutable box for a UDALongInfo, used for out and inout arguments and for Any insertion; _read,
 * _write and _type all delegate to UDALongInfoHelper.
 */
package Caliber;

final public class UDALongInfoHolder implements org.omg.CORBA.portable.Streamable {

    public Caliber.UDALongInfo value;

    /**
     * value stays null until it is set or filled by _read.
     */
    public UDALongInfoHolder() {
    }

    public UDALongInfoHolder(Caliber.UDALongInfo value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = Caliber.UDALongInfoHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        Caliber.UDALongInfoHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return Caliber.UDALongInfoHelper.type();
    }

}
