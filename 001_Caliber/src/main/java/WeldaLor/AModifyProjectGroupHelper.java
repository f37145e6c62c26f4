/*
 * Marshals AModifyProjectGroup. write emits group_id as a 32-bit IDL long and then the changes
 * sequence through seqOfModifyProjectGroupInfoHelper, and read consumes them in that order. Unlike
 * the Holder-based helpers, insert encodes the value into a fresh output stream and loads those
 * bytes into the Any together with this struct's TypeCode. extract decodes them back from the
 * Any's input stream, and type builds the two-member struct TypeCode lazily and caches it.
 */
package WeldaLor;

import org.omg.CORBA.ORB;

public final class AModifyProjectGroupHelper
{
    private static boolean _inited = false;

    private static boolean _initing = false;

    private static org.omg.CORBA.ORB _orb()
    {
        return ORB.init();
    }

    public static void insert(org.omg.CORBA.Any any, AModifyProjectGroup s)
    {
        // The value goes into the Any in marshalled form; the ORB cannot marshal an Any that holds a
        // Streamable of a constructed type.
        org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
        write(_out, s);
        // read_value takes both the bytes and type(), so the Any ends up typed as this struct
        // without a separate call to any.type. The first insert therefore also triggers the
        // TypeCode build.
        any.read_value(_out.create_input_stream(), type());
    }

    public static AModifyProjectGroup extract(org.omg.CORBA.Any any)
    {
        AModifyProjectGroup s;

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

                    // Same-thread re-entry during the build, which the reentrant TypeCode.class
                    // lock allows, yields a recursive TypeCode for this id instead of a second
                    // build.
                    if (_initializing)
                    {
                        return _orb().create_recursive_tc(id());
                    }

                    _initializing = true;
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];

                    _members[0] = new org.omg.CORBA.StructMember(
                            "group_id",
                            _orb().get_primitive_tc(
                                    org.omg.CORBA.TCKind.tk_long),
                            null);

                    _members[1] = new org.omg.CORBA.StructMember(
                            "changes",
                            seqOfModifyProjectGroupInfoHelper.type(), null);

                    _type = _orb().create_struct_tc(id(), "AModifyProjectGroup",
                            _members);
                    _initializing = false;
                }
            }
        }

        return _type;
    }

    public static String id()
    {
        return "IDL:WeldaLor/AModifyProjectGroup:1.0";
    }

    public static AModifyProjectGroup read(org.omg.CORBA.portable.InputStream istream)
    {
        // Fields come off the stream in write's order: for group_id 12 with two changes, the long
        // 12 is read first, then the sequence holding both entries.
        AModifyProjectGroup value = new AModifyProjectGroup();

        value.group_id = istream.read_long();

        value.changes = seqOfModifyProjectGroupInfoHelper.read(istream);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
            AModifyProjectGroup value)
    {
        ostream.write_long(value.group_id);

        seqOfModifyProjectGroupInfoHelper.write(ostream, value.changes);
    }

}
