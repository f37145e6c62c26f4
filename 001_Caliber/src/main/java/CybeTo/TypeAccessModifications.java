/*
 * Plain IDL struct grouping a type id number with an array of TypeAccessModifyInfo changes; the
 * empty constructor leaves that array null.
 */
package CybeTo;

import org.omg.CORBA.portable.IDLEntity;

public final class TypeAccessModifications implements IDLEntity {
    public int type_id_number;
    public TypeAccessModifyInfo[] changes;

    public TypeAccessModifications() {
    }

    public TypeAccessModifications(int type_id_number, TypeAccessModifyInfo[] changes) {
        this.type_id_number = type_id_number;
        this.changes = changes;
    }
}
