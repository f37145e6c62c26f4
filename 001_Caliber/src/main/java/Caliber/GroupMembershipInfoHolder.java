package Caliber;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class GroupMembershipInfoHolder implements Streamable{

    public GroupMembershipInfo value;

    public GroupMembershipInfoHolder () {

    }

    /**
     * Stores the reference given; null is accepted.
     */
    public GroupMembershipInfoHolder (GroupMembershipInfo initialValue) {
        value = initialValue;
    }

    public void _read (InputStream i) {
        // Replaces value with a newly read instance.
        value = GroupMembershipInfoHelper.read (i);
    }

    public void _write (OutputStream o) {
        // value must not be null; the helper dereferences it.
        GroupMembershipInfoHelper.write (o, value);
    }

    public TypeCode _type () {
        return GroupMembershipInfoHelper.type ();
    }

}
