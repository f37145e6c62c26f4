/*
 * Data struct for a list that allows several selections: the entries, plus default_value as an
 * array of shorts. Nothing here checks the defaults against the entries.
 */
package Caliber;

final public class UDAMultipleSelectionListInfo implements org.omg.CORBA.portable.IDLEntity {

    public Caliber.UDASelectionListEntry[] selection_list;

    public short[] default_value;

    public UDAMultipleSelectionListInfo() {
    }

    public UDAMultipleSelectionListInfo(Caliber.UDASelectionListEntry[] selection_list, short[] default_value) {
        this.selection_list = selection_list;
        this.default_value = default_value;
    }

}
