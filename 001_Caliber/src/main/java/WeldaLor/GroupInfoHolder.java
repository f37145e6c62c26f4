/*
 * Streamable box around one GroupInfo, used by GroupInfoHelper.insert; _read replaces value with a
 * fresh decode, and _write and _type delegate to the helper.
 */
package WeldaLor;

public final class GroupInfoHolder implements org.omg.CORBA.portable.Streamable {
    public GroupInfo value;
    public GroupInfoHolder()  {

    }

    public GroupInfoHolder(GroupInfo initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = GroupInfoHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        GroupInfoHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return GroupInfoHelper.type();
    }
}
