/*
 * Marshals the field-less REQUIREMENT_ID_NUMBER_ALREADY_USED exception: write puts only its
 * repository id on the stream, and read checks that id and returns a fresh instance. insert wraps
 * the value in its Holder, and extract reads it back from the Any's input stream, so an Any
 * holding another type fails the id check.
 */
package CybeTo;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class REQUIREMENT_ID_NUMBER_ALREADY_USEDHelper {

  private static ORB _orb() { return ORB.init(); }

  public static REQUIREMENT_ID_NUMBER_ALREADY_USED read( InputStream _input ) {
    // A mismatched id throws MARSHAL, and a matching one yields a new exception, so any reason
    // text the sender used is not carried over.
    if( !_input.read_string().equals( id() ) ) {
      throw new MARSHAL("Mismatched repository id");
    }
    REQUIREMENT_ID_NUMBER_ALREADY_USED _result = new REQUIREMENT_ID_NUMBER_ALREADY_USED();
    return _result;
  }

  public static void write( OutputStream _output, REQUIREMENT_ID_NUMBER_ALREADY_USED _vis_value ) {
   _output.write_string( id() );
  }

  public static void insert(Any any, REQUIREMENT_ID_NUMBER_ALREADY_USED _vis_value ) {
    any.insert_Streamable( new REQUIREMENT_ID_NUMBER_ALREADY_USEDHolder( _vis_value ) );
  }

  public static REQUIREMENT_ID_NUMBER_ALREADY_USED extract(Any any) {
    REQUIREMENT_ID_NUMBER_ALREADY_USED _vis_value = read( any.create_input_stream() );
    return _vis_value;
  }

  private static volatile TypeCode _type;
  private static boolean _initializing;
  public static TypeCode type() {
    if( _type == null ) {
      synchronized( TypeCode.class ) {
        if( _type == null ) {
          StructMember[] _members = new StructMember[0];
          _type = _orb().create_exception_tc(id(),"REQUIREMENT_ID_NUMBER_ALREADY_USED",_members);
        }
      }
    }
    return _type;
  }

  public static String id() {
    return "IDL:CybeTo/REQUIREMENT_ID_NUMBER_ALREADY_USED:1.0";
  }

}
