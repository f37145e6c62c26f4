/*
 * Marshals VersionInfo as two signed 32-bit longs, major then minor, and builds its struct
 * TypeCode. read, write and the TypeCode members all keep that order, because the stream holds
 * only the raw values. insert stores a VersionInfoHolder in the Any, and extract reads the two
 * longs back from the Any's input stream.
 */
package Caliber;

public final class VersionInfoHelper {
    private static boolean _inited = false;
    private static boolean _initing = false;
    private static volatile org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VersionInfo read( org.omg.CORBA.portable.InputStream _input ) {
        VersionInfo _result = new VersionInfo();
        // Field order is fixed with major first. Version 3.1 goes out as 3 then 1, and swapping
        // these two reads would turn it into 1.3.
        _result.major_version_number = _input.read_long();
        _result.minor_version_number = _input.read_long();
        return _result;
    }

    public static void write( org.omg.CORBA.portable.OutputStream _output, VersionInfo value ) {
        _output.write_long( value.major_version_number );
        _output.write_long( value.minor_version_number );
    }

    public static void insert( org.omg.CORBA.Any any, VersionInfo value ) {
        any.insert_Streamable( new VersionInfoHolder( value ) );
    }

    public static VersionInfo extract( org.omg.CORBA.Any any ) {
        VersionInfo value;
        value = read( any.create_input_stream() );
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        // The volatile field plus a second check inside the lock means the TypeCode is built once
        // and then returned without locking.
        if ( _type == null ) {
            synchronized ( org.omg.CORBA.TypeCode.class ) {
                if ( _type == null ) {
                    // Re-entry on the same thread during the build finds _initializing set and
                    // gets a recursive TypeCode for this id. The flag is cleared once the struct
                    // TypeCode is stored.
                    if ( _initializing ) {
                        return _orb().create_recursive_tc( id() );
                    }
                    _initializing = true;
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
                    members[0] = new org.omg.CORBA.StructMember( "major_version_number", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long ), null );
                    members[1] = new org.omg.CORBA.StructMember( "minor_version_number", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long ), null );
                    _type = _orb().create_struct_tc( id(), "VersionInfo", members );
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/VersionInfo:1.0";
    }
}
