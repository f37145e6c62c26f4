/*
 * Turns generic CORBA object references into VirtualRegistry references and marshals them to and
 * from streams and Any values. narrow checks the target with _is_a before wrapping it, while
 * unchecked_narrow and read skip that check. Each path wraps a foreign reference in a new
 * _VirtualRegistryStub that shares the original delegate. The instance methods read_Object,
 * write_Object, get_id and get_type just forward to the static ones.
 */
package Caliber;

public final class VirtualRegistryHelper {
    public static VirtualRegistry narrow( org.omg.CORBA.Object obj ) {
    return narrow( obj, false );
}

    public static VirtualRegistry unchecked_narrow( org.omg.CORBA.Object obj ) {
        return narrow( obj, true );
    }

    /**
     * A true is_a skips the _is_a check. A null reference gives null, and an object that already
     * implements VirtualRegistry is returned unchanged. Any other object must be an ObjectImpl so
     * its delegate can be handed to the new stub, which then reaches the same target.
     */
    private static VirtualRegistry narrow( org.omg.CORBA.Object obj, boolean is_a ) {
        if ( obj == null ) {
            return null;
        }
        if ( obj instanceof VirtualRegistry ) {
            return( VirtualRegistry )obj;
        }
        // _is_a asks the target object itself. If it answers false, BAD_PARAM is thrown and no
        // stub is made.
        if ( !is_a && !obj._is_a( id() ) ) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        org.omg.CORBA.portable.ObjectImpl _obj = ( org.omg.CORBA.portable.ObjectImpl )obj;
        _VirtualRegistryStub result = new _VirtualRegistryStub();
        org.omg.CORBA.portable.Delegate _delegate = _obj._get_delegate();
        result._set_delegate( _delegate );
        return ( VirtualRegistry )result;
    }

    public java.lang.Object read_Object( org.omg.CORBA.portable.InputStream istream ) {
        return read( istream );
    }

    public void write_Object( org.omg.CORBA.portable.OutputStream ostream, java.lang.Object obj ) {
        if ( !( obj instanceof VirtualRegistry ) ) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        write( ostream, ( VirtualRegistry )obj );
    }

    public String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }

    private static volatile org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VirtualRegistry read( org.omg.CORBA.portable.InputStream _input ) {
        // read_Object is told which stub class to build, and narrowing with true avoids an extra
        // _is_a round trip on every unmarshal.
        return VirtualRegistryHelper.narrow( _input.read_Object( _VirtualRegistryStub.class ), true );
    }

    public static void write( org.omg.CORBA.portable.OutputStream _output, VirtualRegistry value ) {
        // Null passes straight to write_Object. A non-null value must be an ObjectImpl, or
        // BAD_PARAM is thrown before anything is written.
        if ( value != null ) {
            if ( !( value instanceof org.omg.CORBA.portable.ObjectImpl ) ) {
                throw new org.omg.CORBA.BAD_PARAM();
            }
        }
        _output.write_Object( value );
    }

    public static void insert( org.omg.CORBA.Any any, VirtualRegistry value ) {
        any.insert_Object( value, type() );
    }

    public static VirtualRegistry extract( org.omg.CORBA.Any any ) {
        org.omg.CORBA.Object _obj;
        VirtualRegistry value;
        _obj = any.extract_Object();
        // Uses the checked narrow, so extracting may make an _is_a call to the target.
        value = VirtualRegistryHelper.narrow( _obj );
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if ( _type == null ) {
            synchronized ( org.omg.CORBA.TypeCode.class ) {
                if ( _type == null ) {
                    _type = _orb().create_interface_tc( id(), "VirtualRegistry" );
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/VirtualRegistry:1.0";
    }
}
