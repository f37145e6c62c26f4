/*
 * Plain IDL struct pairing a profile id number with an array of TypeAccessPrivilege entries; the
 * empty constructor leaves that array null.
 */
package CybeTo;

import org.omg.CORBA.portable.IDLEntity;

public final class SecurityProfileInfo implements IDLEntity {
    public int id_number;
    public TypeAccessPrivilege[] access_privileges;

    public SecurityProfileInfo() {
    }

    public SecurityProfileInfo(int id_number, TypeAccessPrivilege[] access_privileges) {
        this.id_number = id_number;
        this.access_privileges = access_privileges;
    }
}
