/*
 * Converts ANewGroup to and from CORBA streams and Any values, and builds its struct typecode.
 * read and write handle the four fields in one fixed order and pass the member list to
 * seqOfUserIdHelper. insert wraps the value in an ANewGroupHolder, and extract reads it back from
 * the Any's input stream. type() builds the typecode once and caches it in a static field that
 * every caller shares.
 */
package WeldaLor;

public final class ANewGroupHelper
{
    private static boolean _inited = false;
    private static boolean _initing = false;

    private static org.omg.CORBA.ORB orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static void insert (org.omg.CORBA.Any any, WeldaLor.ANewGroup val)
    {
        any.insert_Streamable(new WeldaLor.ANewGroupHolder(val));
    }

    public static WeldaLor.ANewGroup extract (org.omg.CORBA.Any any)
    {
        WeldaLor.ANewGroup result;
        org.omg.CORBA.portable.InputStream in;
        in = any.create_input_stream();
        result = read(in);
        return result;
    }

    private static volatile org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    /**
     * Double-checked locking: the unsynchronized null check lets later calls skip the lock, and
     * the second check inside the lock stops two threads from both building the typecode.
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized(org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    // a nested reference to this type while it is being built gets a recursive typecode
                    if (_initializing)
                    {
                        return orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    // Four entries, one per ANewGroup field, in the same order that read and write
                    // use; a change to one of these lists must be mirrored in the others.
                    org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[4];
                    _members[0] = new org.omg.CORBA.StructMember( "name", orb().get_primitive_tc( org.omg.CORBA.TCKind.from_int(18)), null);
                    _members[1] = new org.omg.CORBA.StructMember( "description", orb().get_primitive_tc( org.omg.CORBA.TCKind.from_int(18)), null);
                    _members[2] = new org.omg.CORBA.StructMember( "email_addr", orb().get_primitive_tc( org.omg.CORBA.TCKind.from_int(18)), null);
                    // The members typecode comes from seqOfUserIdHelper, the same helper that read
                    // and write call for this field.
                    _members[3] = new org.omg.CORBA.StructMember( "members", seqOfUserIdHelper.type(), null);
                    _type = orb().create_struct_tc(id(), "ANewGroup", _members);
                    // Cleared only after _type holds the finished struct, so later calls return
                    // the cached value.
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:WeldaLor/ANewGroup:1.0";
    }

    /**
     * The stream carries no field names, so fields must be read in exactly the order write emits
     * them; one step out of place shifts every later value.
     */
    public static WeldaLor.ANewGroup read (org.omg.CORBA.portable.InputStream _input)
    {
        WeldaLor.ANewGroup _result = new WeldaLor.ANewGroup();
        _result.name = _input.read_string();
        _result.description = _input.read_string();
        _result.email_addr = _input.read_string();
        _result.members = seqOfUserIdHelper.read(_input);
        return _result;
    }

    public static void write (org.omg.CORBA.portable.OutputStream _output, WeldaLor.ANewGroup _vis_value)
    {
        _output.write_string(_vis_value.name);
        _output.write_string(_vis_value.description);
        _output.write_string(_vis_value.email_addr);
        seqOfUserIdHelper.write(_output,_vis_value.members);
    }
}
