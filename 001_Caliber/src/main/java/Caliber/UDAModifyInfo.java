/*
 * Pairs a field selector with an Any holding that field's new value; nothing here checks that the
 * Any's content type suits the chosen field.
 */
package Caliber;

final public class UDAModifyInfo implements org.omg.CORBA.portable.IDLEntity {

    public Caliber.eUDAFields field_id;

    public org.omg.CORBA.Any new_value;

    public UDAModifyInfo() {
    }

    public UDAModifyInfo(Caliber.eUDAFields field_id, org.omg.CORBA.Any new_value) {
        this.field_id = field_id;
        this.new_value = new_value;
    }

}
