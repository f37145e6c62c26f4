/*
 * Marshals the field-less USER_NOT_AUTHORIZED exception to and from CORBA streams and Any values,
 * and builds its TypeCode. On the wire the exception is only its repository id string. write emits
 * the id, and read checks it and returns a fresh instance. extract runs read over the Any's input
 * stream, and insert wraps the value in a USER_NOT_AUTHORIZEDHolder, whose _read and _write call
 * back here.
 */
package Caliber;

import org.omg.CORBA.TypeCode;

public final class USER_NOT_AUTHORIZEDHelper {
    private static volatile TypeCode _type = null;
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static USER_NOT_AUTHORIZED read( org.omg.CORBA.portable.InputStream _input ) {
        // The id string is the whole encoding. Any other id means the stream holds a different
        // type, so MARSHAL is thrown instead of returning the wrong exception.
        if ( !_input.read_string().equals( id() ) ) {
            throw new org.omg.CORBA.MARSHAL( "Mismatched repository id" );
        }
        USER_NOT_AUTHORIZED _result = new USER_NOT_AUTHORIZED();
        return _result;
    }

    public static void write( org.omg.CORBA.portable.OutputStream _output, USER_NOT_AUTHORIZED value ) {
        _output.write_string( id() );
        }

    public static void insert( org.omg.CORBA.Any any, USER_NOT_AUTHORIZED value ) {
        any.insert_Streamable( new USER_NOT_AUTHORIZEDHolder( value ) );
    }

    public static USER_NOT_AUTHORIZED extract( org.omg.CORBA.Any any ) {
        USER_NOT_AUTHORIZED value;
        value = read( any.create_input_stream() );
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the lock
        // makes only one thread build the zero-member exception TypeCode.
        if ( _type == null ) {
            synchronized ( org.omg.CORBA.TypeCode.class ) {
                if ( _type == null ) {
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
                    _type = _orb().create_exception_tc( id(), "USER_NOT_AUTHORIZED", members );
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/USER_NOT_AUTHORIZED:1.0";
    }
}
