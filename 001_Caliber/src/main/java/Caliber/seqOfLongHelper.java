/*
 * Marshals seqOfLong, an alias for an unbounded sequence of 32-bit longs, as a count followed by
 * the ints written and read in one bulk call. insert places the value into the Any already
 * marshalled, and extract re-reads those bytes through read. type() builds the alias TypeCode once
 * and caches it.
 */
package Caliber;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class seqOfLongHelper {
    private static boolean _initializing;
    
    private static ORB _orb() { return ( ORB.init() ); }
    
    public static int[] read(InputStream _input) {
        int[] _vis_value;
        
        int _s = _input.read_long();
        if (_s < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        if ( _s != 0 ) {
            _vis_value = new int[_s];
            _input.read_long_array( _vis_value, 0, _s );
        } else {
            // A zero count returns seqOfGroupIdHelper.EMPTY_LIST, not this class's own EMPTY_LIST,
            // so both helpers hand out the same empty array.
            _vis_value =  seqOfGroupIdHelper.EMPTY_LIST;
        }
        
        return _vis_value;
    }
    
    public static void write(OutputStream _output, int[] _vis_value) {
        if ( _vis_value == null ) throw new BAD_PARAM( "Null parameter" );
        _output.write_long( _vis_value.length );
        _output.write_long_array( _vis_value, 0, _vis_value.length );
    }
    
    public static void insert(Any any, int[] _vis_value) {
        any.type(type());
        // The value goes into the Any in marshalled form; the ORB cannot marshal an Any that holds a
        // Streamable of a constructed type.
        org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
        write(_out, _vis_value);
        // The marshalled bytes are read back into the Any with the same alias TypeCode set just
        // above.
        any.read_value(_out.create_input_stream(), type());
    }
    
    public static int[] extract(Any any) {
        int[] _vis_value;
        _vis_value = read( any.create_input_stream() );
        return _vis_value;
    }
    
    private static volatile TypeCode _type;
    
    public static TypeCode type() {
        if ( _type == null ) {
            synchronized ( TypeCode.class ) {
                if ( _type == null ) {
                    TypeCode _tmp1 =
                            _orb().create_sequence_tc( 0, _orb().get_primitive_tc( TCKind.tk_long ) );
                    _type = _orb().create_alias_tc( id(), "seqOfLong", _tmp1 );
                }
            }
        }
        return _type;
    }
    
    public static String id() {
        return "IDL:Caliber/seqOfLong:1.0";
    }
    
    public static final int[] EMPTY_LIST = new int[0];
    
}
