/*
 * Mutable box for a UDAMultipleSelectionListInfo, for out and inout arguments and Any insertion.
 * _read, _write and _type delegate to UDAMultipleSelectionListInfoHelper, so a change to the
 * struct's layout needs no change here.
 */
package Caliber;

final public class UDAMultipleSelectionListInfoHolder implements org.omg.CORBA.portable.Streamable {

    public Caliber.UDAMultipleSelectionListInfo value;

    /**
     * value stays null until it is set or filled by _read.
     */
    public UDAMultipleSelectionListInfoHolder() {
    }

    public UDAMultipleSelectionListInfoHolder(Caliber.UDAMultipleSelectionListInfo value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = Caliber.UDAMultipleSelectionListInfoHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        Caliber.UDAMultipleSelectionListInfoHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return Caliber.UDAMultipleSelectionListInfoHelper.type();
    }

}
