package Caliber;

import org.omg.CORBA.TypeCode;

/**
 * Serialises the field-less VERSION_DOES_NOT_EXIST exception for CORBA streams and Any values, and
 * supplies its exception TypeCode. Only the repository id string travels: write emits it, and read
 * checks it and then creates an empty instance. insert stores a VERSION_DOES_NOT_EXISTHolder in
 * the Any, and extract reads back through the Any's input stream.
 */
public final class VERSION_DOES_NOT_EXISTHelper {
    private static volatile TypeCode _type = null;
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VERSION_DOES_NOT_EXIST read( org.omg.CORBA.portable.InputStream _input ) {
        // The id is compared before construction, so a stream holding another type fails with
        // MARSHAL and yields no object.
        if ( !_input.read_string().equals( id() ) ) {
            throw new org.omg.CORBA.MARSHAL( "Mismatched repository id" );
        }
        VERSION_DOES_NOT_EXIST _result = new VERSION_DOES_NOT_EXIST();
        return _result;
    }

    public static void write( org.omg.CORBA.portable.OutputStream _output, VERSION_DOES_NOT_EXIST value ) {
        _output.write_string( id() );
        }

    public static void insert( org.omg.CORBA.Any any, VERSION_DOES_NOT_EXIST value ) {
        any.insert_Streamable( new VERSION_DOES_NOT_EXISTHolder( value ) );
    }

    public static VERSION_DOES_NOT_EXIST extract( org.omg.CORBA.Any any ) {
        VERSION_DOES_NOT_EXIST value;
        value = read( any.create_input_stream() );
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        // Built lazily once, under a lock on the TypeCode class; the volatile field lets later
        // readers see the finished TypeCode without locking.
        if ( _type == null ) {
            synchronized ( org.omg.CORBA.TypeCode.class ) {
                if ( _type == null ) {
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
                    _type = _orb().create_exception_tc( id(), "VERSION_DOES_NOT_EXIST", members );
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/VERSION_DOES_NOT_EXIST:1.0";
    }
}
