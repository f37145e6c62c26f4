/*
 * Mutable box for a UDASelectionListEntry, for out and inout arguments and Any insertion; _read,
 * _write and _type delegate to UDASelectionListEntryHelper, which keeps the wire layout in one
 * place.
 */
package Caliber;

final public class UDASelectionListEntryHolder implements org.omg.CORBA.portable.Streamable {

    public Caliber.UDASelectionListEntry value;

    /**
     * value stays null until it is set or filled by _read.
     */
    public UDASelectionListEntryHolder() {
    }

    public UDASelectionListEntryHolder(Caliber.UDASelectionListEntry value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = Caliber.UDASelectionListEntryHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        Caliber.UDASelectionListEntryHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return Caliber.UDASelectionListEntryHelper.type();
    }

}
