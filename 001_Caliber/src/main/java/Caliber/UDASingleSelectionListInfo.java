/*
 * Data struct for a list that allows one selection: a presentation kind, the entries, and a single
 * short default_value. Nothing here checks the default against the entries.
 */
package Caliber;

final public class UDASingleSelectionListInfo implements org.omg.CORBA.portable.IDLEntity {

    public Caliber.eUDAPresentationType presentation_type;

    public Caliber.UDASelectionListEntry[] selection_list;

    /**
     * default_value is a single short here, where the multiple-selection form holds an array of
     * shorts.
     */
    public short default_value;

    public UDASingleSelectionListInfo() {
    }

    public UDASingleSelectionListInfo(Caliber.eUDAPresentationType presentation_type, Caliber.UDASelectionListEntry[] selection_list, short default_value) {
        this.presentation_type = presentation_type;
        this.selection_list = selection_list;
        this.default_value = default_value;
    }

}
