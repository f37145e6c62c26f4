/*
 * Plain IDL struct naming one eTypeAccessFields field and the replacement value for it, carried in
 * an untyped CORBA Any.
 */
package CybeTo;

import org.omg.CORBA.portable.IDLEntity;

public final class TypeAccessModifyInfo implements IDLEntity {
    public eTypeAccessFields field_id;
    public org.omg.CORBA.Any new_value;

    public TypeAccessModifyInfo() {
    }

    public TypeAccessModifyInfo(eTypeAccessFields field_id, org.omg.CORBA.Any new_value) {
        this.field_id = field_id;
        this.new_value = new_value;
    }
}
