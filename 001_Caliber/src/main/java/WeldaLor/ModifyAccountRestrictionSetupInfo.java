/*
 * Pairs a field selector with an Any that holds that field's new value; the no-argument
 * constructor leaves both references null.
 */
package WeldaLor;

public final class ModifyAccountRestrictionSetupInfo implements org.omg.CORBA.portable.IDLEntity {
    public eModifyAccountRestrictionSetupFields field_id;
    public org.omg.CORBA.Any new_value;

    public ModifyAccountRestrictionSetupInfo() {
    }

    public ModifyAccountRestrictionSetupInfo(eModifyAccountRestrictionSetupFields _field_id, org.omg.CORBA.Any _new_value) {
        field_id = _field_id;
        new_value = _new_value;
    }
}
