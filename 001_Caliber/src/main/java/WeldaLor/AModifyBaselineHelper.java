/*
 * Marshals AModifyBaseline. write puts baseline_id as a 32-bit IDL long and then the changes
 * sequence through seqOfModifyBaselineInfoHelper, and read takes them back in that same order into
 * a new instance. insert stores the value in an Any through AModifyBaselineHolder, and extract
 * decodes it again from the Any's stream. type builds and caches the two-member struct TypeCode,
 * whose member order matches the stream order.
 */
package WeldaLor;

import org.omg.CORBA.ORB;

/**
 * Modify Baseline Sequence.
 */
public final class AModifyBaselineHelper
{
    private static boolean _inited = false;

    private static boolean _initing = false;

    private static org.omg.CORBA.ORB _orb()
    {
        return ORB.init();
    }

    public static void insert(org.omg.CORBA.Any any, AModifyBaseline s)
    {
        any.insert_Streamable(new AModifyBaselineHolder(s));
    }

    public static AModifyBaseline extract(org.omg.CORBA.Any any)
    {
        AModifyBaseline s;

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

                    // Same-thread re-entry during the build is possible because the TypeCode.class
                    // lock is reentrant. Such a call gets a recursive TypeCode for this id instead
                    // of a second build.
                    if (_initializing)
                    {
                        return _orb().create_recursive_tc(id());
                    }

                    _initializing = true;
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];

                    _members[0] = new org.omg.CORBA.StructMember(
                            "baseline_id",
                            _orb().get_primitive_tc(
                                    org.omg.CORBA.TCKind.tk_long),
                            null);

                    _members[1] = new org.omg.CORBA.StructMember(
                            "changes",
                            seqOfModifyBaselineInfoHelper.type(), null);

                    // The member names and order here describe the same layout that read and write
                    // use, so a field added to the class needs all three changed together.
                    _type = _orb().create_struct_tc(id(), "AModifyBaseline",
                            _members);
                    _initializing = false;
                }
            }
        }

        return _type;
    }

    public static String id()
    {
        return "IDL:WeldaLor/AModifyBaseline:1.0";
    }

    /**
     * The field order is fixed by write: for baseline_id 7, the stream carries the long 7 first
     * and the sequence after it.
     */
    public static AModifyBaseline read(org.omg.CORBA.portable.InputStream istream)
    {
        AModifyBaseline value = new AModifyBaseline();

        value.baseline_id = istream.read_long();

        value.changes = seqOfModifyBaselineInfoHelper.read(istream);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
            AModifyBaseline value)
    {
        ostream.write_long(value.baseline_id);

        seqOfModifyBaselineInfoHelper.write(ostream, value.changes);
    }

}
