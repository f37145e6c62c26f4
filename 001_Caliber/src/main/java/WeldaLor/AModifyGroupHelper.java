/*
 * Marshals AModifyGroup for CORBA. Its one field, the changes list, is written and read by
 * seqOfModifyGroupInfoHelper, so the struct's stream form is only that sequence. insert wraps the
 * value in AModifyGroupHolder inside an Any, and extract decodes it from the Any's stream. type
 * builds the one-member struct TypeCode on first use and caches it in a volatile field.
 */
package WeldaLor;

import org.omg.CORBA.ORB;

/**
 * Sequence/list of ModifyGroupInfo.
 */
public final class AModifyGroupHelper
{
    private static boolean _inited = false;

    private static boolean _initing = false;

    private static org.omg.CORBA.ORB _orb()
    {
        return ORB.init();
    }

    public static void insert(org.omg.CORBA.Any any, AModifyGroup s)
    {
        any.insert_Streamable(new AModifyGroupHolder(s));
    }

    public static AModifyGroup extract(org.omg.CORBA.Any any)
    {
        AModifyGroup s;

        s = read(any.create_input_stream());
        return s;
    }

    private static volatile org.omg.CORBA.TypeCode _type;

    private static boolean _initializing;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {

                    // Building the changes member's TypeCode may call back into this method on the
                    // same thread. The reentrant lock admits that call, and a recursive TypeCode
                    // for this id is returned to end the cycle.
                    if (_initializing)
                    {
                        return _orb().create_recursive_tc(id());
                    }

                    _initializing = true;
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];

                    _members[0] = new org.omg.CORBA.StructMember(
                            "changes",
                            seqOfModifyGroupInfoHelper.type(), null);

                    // The holder's _type reports this cached struct TypeCode, so its member list
                    // must stay in step with read and write.
                    _type = _orb().create_struct_tc(id(), "AModifyGroup",
                            _members);
                    _initializing = false;
                }
            }
        }

        return _type;
    }

    public static String id()
    {
        return "IDL:WeldaLor/AModifyGroup:1.0";
    }

    public static AModifyGroup read(org.omg.CORBA.portable.InputStream istream)
    {
        AModifyGroup value = new AModifyGroup();

        value.changes = seqOfModifyGroupInfoHelper.read(istream);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
            AModifyGroup value)
    {

        seqOfModifyGroupInfoHelper.write(ostream, value.changes);
    }

}
