/*
 * Struct pairing a 32-bit group id with an array of member ids; the constructor stores the
 * caller's array reference itself.
 */
package Caliber;

import org.omg.CORBA.portable.IDLEntity;

public final class GroupMembershipInfo implements IDLEntity {

    public int group_id;
    public int[] members;

    public GroupMembershipInfo () {
    } // ctor

    public GroupMembershipInfo (int _group_id, int[] _members) {
        group_id = _group_id;
        members = _members;
    } // ctor

} // class GroupMembershipInfo
