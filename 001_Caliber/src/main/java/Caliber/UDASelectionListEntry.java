/*
 * One entry of a selection list: a short ordinality and its display string. value starts as an
 * empty string rather than null.
 */
package Caliber;

final public class UDASelectionListEntry implements org.omg.CORBA.portable.IDLEntity {

    public short ordinality;

    public String value = "";

    public UDASelectionListEntry() {
    }

    public UDASelectionListEntry(short ordinality, String value) {
        this.ordinality = ordinality;
        this.value = value;
    }

}
