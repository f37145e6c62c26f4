/*
 * Converts the REQUESTED_MASTER_IS_A_SLAVE exception to and from CORBA streams and Any values, and
 * builds its TypeCode. On the wire the exception is its repository id string followed by one
 * 32-bit long, master_of_requested_master. read and write must keep that order, and insert and
 * extract both go through a Holder and the same read.
 */
package CybeTo;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class REQUESTED_MASTER_IS_A_SLAVEHelper {

  /**
   * Returns the singleton ORB from ORB.init(); in this class it is used only as a TypeCode factory
   * inside type().
   */
  private static ORB _orb() { return ORB.init(); }

  public static REQUESTED_MASTER_IS_A_SLAVE read( InputStream _input ) {
    // The id string comes first on the stream, so any other id aborts with MARSHAL before the
    // field is read.
    if( !_input.read_string().equals( id() ) ) {
      throw new MARSHAL("Mismatched repository id");
    }
    REQUESTED_MASTER_IS_A_SLAVE _result = new REQUESTED_MASTER_IS_A_SLAVE();
    _result.master_of_requested_master = _input.read_long();
    return _result;
  }

  public static void write( OutputStream _output, REQUESTED_MASTER_IS_A_SLAVE _vis_value ) {
   _output.write_string( id() );
    _output.write_long( _vis_value.master_of_requested_master );
  }

  public static void insert(Any any, REQUESTED_MASTER_IS_A_SLAVE _vis_value ) {
    any.insert_Streamable( new REQUESTED_MASTER_IS_A_SLAVEHolder( _vis_value ) );
  }

  public static REQUESTED_MASTER_IS_A_SLAVE extract(Any any) {
    REQUESTED_MASTER_IS_A_SLAVE _vis_value = read( any.create_input_stream() );
    return _vis_value;
  }

  private static volatile TypeCode _type;
  private static boolean _initializing;
  public static TypeCode type() {
    if( _type == null ) {
      synchronized( TypeCode.class ) {
        if( _type == null ) {
          StructMember[] _members = new StructMember[1];
          _members[0] = new StructMember("master_of_requested_master",_orb().get_primitive_tc(TCKind.tk_long),null);
          _type = _orb().create_exception_tc(id(),"REQUESTED_MASTER_IS_A_SLAVE",_members);
        }
      }
    }
    return _type;
  }

  public static String id() {
    return "IDL:CybeTo/REQUESTED_MASTER_IS_A_SLAVE:1.0";
  }

}
