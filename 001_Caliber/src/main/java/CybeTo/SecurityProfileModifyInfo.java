/*
 * Plain IDL struct naming one eSecurityProfileFields field and the replacement value for it,
 * carried in an untyped CORBA Any.
 */
package CybeTo;

import org.omg.CORBA.portable.IDLEntity;

public final class SecurityProfileModifyInfo implements IDLEntity {
    public eSecurityProfileFields field_id;
    public org.omg.CORBA.Any new_value;

    public SecurityProfileModifyInfo() {
    }

    public SecurityProfileModifyInfo(eSecurityProfileFields field_id, org.omg.CORBA.Any new_value) {
        this.field_id = field_id;
        this.new_value = new_value;
    }
}
