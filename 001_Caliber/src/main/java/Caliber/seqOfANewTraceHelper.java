/*
 * Marshals seqOfANewTrace, an alias for an unbounded sequence of ANewTrace, as a 32-bit count
 * followed by each element in order through ANewTraceHelper. insert wraps the array in a
 * seqOfANewTraceHolder under the alias TypeCode, and extract reads the Any's stream back through
 * read. type() builds the TypeCode once, from ANewTraceHelper.type(), and caches it.
 */
package Caliber;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class seqOfANewTraceHelper {
    private static boolean _initializing;
    
    private static ORB _orb() { return ( ORB.init() ); }
    
    public static ANewTrace[] read(InputStream _input) {
        ANewTrace[] _vis_value;
        
        int _s = _input.read_long();
        // Only negative counts are rejected; there is no upper bound, so the loop runs as many
        // element reads as the count says.
        if (_s < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        if ( _s != 0 ) {
            java.util.ArrayList<ANewTrace> _list = new java.util.ArrayList<ANewTrace>();
            for ( int _i=0;_i<_s;_i++ ) {
                _list.add(ANewTraceHelper.read( _input ));
            }
            // Elements are collected in a list and copied into an array of the same size, so a
            // count of 2 yields a two-element array in stream order.
            _vis_value = _list.toArray(new ANewTrace[_list.size()]);
        } else {
            _vis_value =  EMPTY_LIST;
        }
        
        return _vis_value;
    }
    
    public static void write(OutputStream _output, ANewTrace[] _vis_value) {
        if ( _vis_value == null ) throw new BAD_PARAM( "Null parameter" );
        _output.write_long( _vis_value.length );
        for ( int _i=0;_i<_vis_value.length;_i++ ) {
            // A null element throws after the count and all earlier elements are already on the
            // stream.
            if ( _vis_value[_i] == null ) throw new BAD_PARAM( "Invalid array length" );
            ANewTraceHelper.write( _output, _vis_value[_i] );
        }
    }
    
    public static void insert(Any any, ANewTrace[] _vis_value) {
        any.type(type());
        any.insert_Streamable(new seqOfANewTraceHolder(_vis_value));
    }
    
    public static ANewTrace[] extract(Any any) {
        ANewTrace[] _vis_value;
        _vis_value = read( any.create_input_stream() );
        return _vis_value;
    }
    
    private static volatile TypeCode _type;
    
    public static TypeCode type() {
        if ( _type == null ) {
            synchronized ( TypeCode.class ) {
                if ( _type == null ) {
                    TypeCode _tmp1 =
                            _orb().create_sequence_tc( 0, ANewTraceHelper.type() );
                    _type = _orb().create_alias_tc( id(), "seqOfANewTrace", _tmp1 );
                }
            }
        }
        return _type;
    }
    
    public static String id() {
        return "IDL:Caliber/seqOfANewTrace:1.0";
    }
    
    public static final ANewTrace[] EMPTY_LIST = new ANewTrace[0];
    
}
