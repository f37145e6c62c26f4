/*
 * Marshals REQUIREMENT_IS_A_SLAVE: write sends the repository id and then master as a 32-bit long,
 * and read expects exactly that order, failing with MARSHAL on any other id. insert stores the
 * value through its Holder and extract reads it from the Any's stream. type() lazily builds one
 * exception TypeCode that names the single long member.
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

public final class REQUIREMENT_IS_A_SLAVEHelper {

  private static ORB _orb() { return ORB.init(); }

  public static REQUIREMENT_IS_A_SLAVE read( InputStream _input ) {
    if( !_input.read_string().equals( id() ) ) {
      throw new MARSHAL("Mismatched repository id");
    }
    REQUIREMENT_IS_A_SLAVE _result = new REQUIREMENT_IS_A_SLAVE();
    _result.master = _input.read_long();
    return _result;
  }

  public static void write( OutputStream _output, REQUIREMENT_IS_A_SLAVE _vis_value ) {
   _output.write_string( id() );
    // master is written after the id; if these two writes were swapped, read would reject every
    // value.
    _output.write_long( _vis_value.master );
  }

  public static void insert(Any any, REQUIREMENT_IS_A_SLAVE _vis_value ) {
    any.insert_Streamable( new REQUIREMENT_IS_A_SLAVEHolder( _vis_value ) );
  }

  public static REQUIREMENT_IS_A_SLAVE extract(Any any) {
    REQUIREMENT_IS_A_SLAVE _vis_value = read( any.create_input_stream() );
    return _vis_value;
  }

  private static volatile TypeCode _type;
  private static boolean _initializing;
  /**
   * The TypeCode is built once per class load; later calls return the cached volatile _type
   * without locking.
   */
  public static TypeCode type() {
    if( _type == null ) {
      synchronized( TypeCode.class ) {
        if( _type == null ) {
          StructMember[] _members = new StructMember[1];
          _members[0] = new StructMember("master",_orb().get_primitive_tc(TCKind.tk_long),null);
          _type = _orb().create_exception_tc(id(),"REQUIREMENT_IS_A_SLAVE",_members);
        }
      }
    }
    return _type;
  }

  public static String id() {
    return "IDL:CybeTo/REQUIREMENT_IS_A_SLAVE:1.0";
  }

}
