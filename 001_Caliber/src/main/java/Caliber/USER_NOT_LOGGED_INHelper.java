/*
 * Reads, writes and describes the field-less USER_NOT_LOGGED_IN exception for CORBA streams and
 * Any values. The encoding is just the repository id string. write sends it, and read rejects any
 * other id before creating a new instance. insert goes through USER_NOT_LOGGED_INHolder, and
 * extract reads back from the Any's input stream.
 */
package Caliber;

import org.omg.CORBA.TypeCode;

public final class USER_NOT_LOGGED_INHelper {
    private static volatile TypeCode _type = null;
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static USER_NOT_LOGGED_IN read( org.omg.CORBA.portable.InputStream _input ) {
        // A mismatch here means the bytes belong to another type, so MARSHAL is raised before
        // anything is built.
        if ( !_input.read_string().equals( id() ) ) {
            throw new org.omg.CORBA.MARSHAL( "Mismatched repository id" );
        }
        USER_NOT_LOGGED_IN _result = new USER_NOT_LOGGED_IN();
        return _result;
    }

    public static void write( org.omg.CORBA.portable.OutputStream _output, USER_NOT_LOGGED_IN value ) {
        _output.write_string( id() );
        }

    public static void insert( org.omg.CORBA.Any any, USER_NOT_LOGGED_IN value ) {
        any.insert_Streamable( new USER_NOT_LOGGED_INHolder( value ) );
    }

    public static USER_NOT_LOGGED_IN extract( org.omg.CORBA.Any any ) {
        USER_NOT_LOGGED_IN value;
        value = read( any.create_input_stream() );
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        // The volatile check avoids locking after the first build, and the second check inside the
        // lock stops two threads from each creating the TypeCode.
        if ( _type == null ) {
            synchronized ( org.omg.CORBA.TypeCode.class ) {
                if ( _type == null ) {
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
                    _type = _orb().create_exception_tc( id(), "USER_NOT_LOGGED_IN", members );
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/USER_NOT_LOGGED_IN:1.0";
    }
}
