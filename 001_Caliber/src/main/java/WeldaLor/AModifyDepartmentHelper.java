/*
 * Marshals AModifyDepartment, whose single changes field is handled entirely by
 * seqOfModifyDepartmentInfoHelper, so its stream form is just that sequence. insert hands the
 * value to an Any inside AModifyDepartmentHolder, and extract rebuilds it from the Any's input
 * stream. type lazily creates the one-member struct TypeCode under the TypeCode.class lock that
 * the other helpers also use.
 */
package WeldaLor;

import org.omg.CORBA.ORB;

/**
 * Sequence of ModifyDepartmentInfo.
 */
public final class AModifyDepartmentHelper
{
    private static boolean _inited = false;

    private static boolean _initing = false;

    private static org.omg.CORBA.ORB _orb()
    {
        return ORB.init();
    }

    public static void insert(org.omg.CORBA.Any any, AModifyDepartment s)
    {
        any.insert_Streamable(new AModifyDepartmentHolder(s));
    }

    public static AModifyDepartment extract(org.omg.CORBA.Any any)
    {
        AModifyDepartment s;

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

                    // Guards against same-thread re-entry while the member TypeCodes are built.
                    // The reentrant lock lets such a call through, and it gets a recursive
                    // TypeCode for this id instead of starting a second build.
                    if (_initializing)
                    {
                        return _orb().create_recursive_tc(id());
                    }

                    _initializing = true;
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];

                    _members[0] = new org.omg.CORBA.StructMember("changes",
                            seqOfModifyDepartmentInfoHelper.type(), null);

                    _type = _orb().create_struct_tc(id(), "AModifyDepartment",
                            _members);
                    _initializing = false;
                }
            }
        }

        return _type;
    }

    public static String id()
    {
        return "IDL:WeldaLor/AModifyDepartment:1.0";
    }

    /**
     * A fresh instance is filled from the stream; with no other fields, decoding is the sequence
     * read alone.
     */
    public static AModifyDepartment read(org.omg.CORBA.portable.InputStream istream)
    {
        AModifyDepartment value = new AModifyDepartment();

        value.changes = seqOfModifyDepartmentInfoHelper.read(istream);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
            AModifyDepartment value)
    {

        seqOfModifyDepartmentInfoHelper.write(ostream, value.changes);
    }

}
