/*
 * Converts the three-label enum eUDAUTCDefaultValueType between Java objects, CDR streams and Any
 * values. write puts value() on the stream as one 32-bit long, and read maps that long back
 * through from_int. insert and extract run the same pair over the Any's streams. type() builds the
 * enum TypeCode on first use and caches it.
 */
package Caliber;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eUDAUTCDefaultValueTypeHelper {
    private static boolean _initializing;
    
    private static ORB _orb() { return ( ORB.init() ); }
    
    public static eUDAUTCDefaultValueType read(InputStream _input) {
        eUDAUTCDefaultValueType _vis_value;
        _vis_value = eUDAUTCDefaultValueType.from_int( _input.read_long() );
        return _vis_value;
    }
    
    public static void write(OutputStream _output, eUDAUTCDefaultValueType _vis_value) {
        if ( _vis_value == null ) throw new BAD_PARAM( "Invalid array length" );
        _output.write_long( _vis_value.value() );
    }
    
    public static void insert(Any any, eUDAUTCDefaultValueType _vis_value) {
        OutputStream _output = any.create_output_stream();
        write(_output, _vis_value);
        
        // The value is marshalled first and then read back into the Any together with the enum
        // TypeCode, so the Any carries both value and type.
        any.read_value( _output.create_input_stream(), type() );
    }
    
    public static eUDAUTCDefaultValueType extract(Any any) {
        eUDAUTCDefaultValueType _vis_value;
        
        InputStream _input = any.create_input_stream();
        _vis_value = read( _input );
        
        return _vis_value;
    }
    
    private static volatile TypeCode _type;
    
    public static TypeCode type() {
        if ( _type == null ) {
            // The second null check inside the lock stops two racing threads from each building a
            // TypeCode.
            synchronized ( TypeCode.class ) {
                if ( _type == null ) {
                    String[] _enums = { "USER_DEFINED", "CURRENT_DATE", "BLANK" };
                    _type = _orb().create_enum_tc( id(), "eUDAUTCDefaultValueType", _enums );
                }
            }
        }
        return _type;
    }
    
    public static String id() {
        return "IDL:Caliber/eUDAUTCDefaultValueType:1.0";
    }
    
}
