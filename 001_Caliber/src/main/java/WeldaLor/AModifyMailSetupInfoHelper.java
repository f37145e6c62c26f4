/*
 * Marshals AModifyMailSetupInfo, a struct whose only field is a sequence of ModifyEMailSetupInfo,
 * written and read by seqOfModifyEMailSetupInfoHelper. insert stores the value in an Any through
 * AModifyMailSetupInfoHolder, and extract decodes it from the Any's stream. type builds the struct
 * TypeCode once, using double-checked locking on the volatile _type and the TypeCode.class lock
 * that the other helpers also use.
 */
package WeldaLor;

import org.omg.CORBA.ORB;

/**
 * Sequence of ModifyEMailSetupInfo.
 */
public final class AModifyMailSetupInfoHelper
{
    private static boolean _inited = false;

    private static boolean _initing = false;

    private static org.omg.CORBA.ORB _orb()
    {
        return ORB.init();
    }

    public static void insert(org.omg.CORBA.Any any, AModifyMailSetupInfo s)
    {
        any.insert_Streamable(new AModifyMailSetupInfoHolder(s));
    }

    public static AModifyMailSetupInfo extract(org.omg.CORBA.Any any)
    {
        AModifyMailSetupInfo s;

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

                    // Re-entry by the same thread while the element sequence's TypeCode is being
                    // built is not blocked by the reentrant lock. Such a call gets a recursive
                    // TypeCode for this id.
                    if (_initializing)
                    {
                        return _orb().create_recursive_tc(id());
                    }

                    _initializing = true;
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];

                    _members[0] = new org.omg.CORBA.StructMember("changes",
                            seqOfModifyEMailSetupInfoHelper.type(), null);

                    // The member list here must match read and write, which move only the changes
                    // sequence.
                    _type = _orb().create_struct_tc(id(), "AModifyMailSetupInfo",
                            _members);
                    _initializing = false;
                }
            }
        }

        return _type;
    }

    public static String id()
    {
        return "IDL:WeldaLor/AModifyMailSetupInfo:1.0";
    }

    public static AModifyMailSetupInfo read(org.omg.CORBA.portable.InputStream istream)
    {
        AModifyMailSetupInfo value = new AModifyMailSetupInfo();

        value.changes = seqOfModifyEMailSetupInfoHelper.read(istream);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
            AModifyMailSetupInfo value)
    {

        seqOfModifyEMailSetupInfoHelper.write(ostream, value.changes);
    }

}
