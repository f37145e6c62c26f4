/*
 * A Streamable wrapper for GroupModification. _read, _write and _type delegate to
 * GroupModificationHelper so that the value can travel through an Any or an out-parameter.
 */
package CybeTo;

public final class GroupModificationHolder
        implements org.omg.CORBA.portable.Streamable
{
     public GroupModification value;

    public GroupModificationHolder()
    {
    }

    public GroupModificationHolder(GroupModification initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Each read replaces value with a newly built struct.
        value = GroupModificationHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        GroupModificationHelper.write(ostream,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return GroupModificationHelper.type();
    }

}
