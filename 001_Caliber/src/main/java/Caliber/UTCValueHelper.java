/*
 * Marshals the UTCValue struct as a boolean followed by a 32-bit unsigned long, and builds its
 * struct TypeCode. read and write must keep the same field order, since the stream carries no
 * field names. insert marshals into the Any together with the TypeCode from type(), and extract
 * reads the two fields back from the Any's input stream.
 */
package Caliber;

public final class UTCValueHelper {
    private static boolean _inited = false;
    private static boolean _initing = false;
    private static volatile org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static UTCValue read( org.omg.CORBA.portable.InputStream _input ) {
        UTCValue _result = new UTCValue();
        _result.blank = _input.read_boolean();
        // An IDL unsigned long lands in a Java int, so wire values above 2147483647 come back
        // negative. For example, 4294967295 reads as -1, and write sends -1 back out as
        // 4294967295.
        _result.value = _input.read_ulong();
        return _result;
    }

    public static void write( org.omg.CORBA.portable.OutputStream _output, UTCValue value ) {
        _output.write_boolean( value.blank );
        _output.write_ulong( value.value );
    }

    public static void insert( org.omg.CORBA.Any any, UTCValue value ) {
        // The value goes into the Any in marshalled form; the ORB cannot marshal an Any that holds a
        // Streamable of a constructed type.
        org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
        write(_out, value);
        any.read_value(_out.create_input_stream(), type());
    }

    public static UTCValue extract( org.omg.CORBA.Any any ) {
        UTCValue value;
        value = read( any.create_input_stream() );
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        // Double-checked locking on the volatile field means only the first callers take the lock,
        // and only one of them builds the TypeCode.
        if ( _type == null ) {
            synchronized ( org.omg.CORBA.TypeCode.class ) {
                if ( _type == null ) {
                    // The lock is reentrant, so a call on the same thread while the members are
                    // being built gets here. It receives a recursive placeholder TypeCode for this
                    // id instead of recursing without end.
                    if ( _initializing ) {
                        return _orb().create_recursive_tc( id() );
                    }
                    _initializing = true;
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
                    // Member order must match read and write: blank first, then value.
                    members[0] = new org.omg.CORBA.StructMember( "blank", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean ), null );
                    members[1] = new org.omg.CORBA.StructMember( "value", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_ulong ), null );
                    _type = _orb().create_struct_tc( id(), "UTCValue", members );
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/UTCValue:1.0";
    }
}
