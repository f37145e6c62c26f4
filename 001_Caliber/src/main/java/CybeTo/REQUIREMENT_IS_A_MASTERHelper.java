/*
 * Streams REQUIREMENT_IS_A_MASTER as its repository id followed by the slaves sequence, handing
 * the array to seqOfLongHelper for both reading and writing. type() builds an exception TypeCode
 * with one member, whose type comes from seqOfLongHelper.type(). extract reads back through the
 * same read, so the id check applies to Any values too.
 */
package CybeTo;

import Caliber.seqOfLongHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class REQUIREMENT_IS_A_MASTERHelper {

  private static ORB _orb() { return ORB.init(); }

  public static REQUIREMENT_IS_A_MASTER read( InputStream _input ) {
    // Reading stops with MARSHAL if the leading id differs, before slaves is touched.
    if( !_input.read_string().equals( id() ) ) {
      throw new MARSHAL("Mismatched repository id");
    }
    REQUIREMENT_IS_A_MASTER _result = new REQUIREMENT_IS_A_MASTER();
    _result.slaves = seqOfLongHelper.read( _input );
    return _result;
  }

  public static void write( OutputStream _output, REQUIREMENT_IS_A_MASTER _vis_value ) {
   _output.write_string( id() );
    seqOfLongHelper.write( _output, _vis_value.slaves );
  }

  public static void insert(Any any, REQUIREMENT_IS_A_MASTER _vis_value ) {
    any.insert_Streamable( new REQUIREMENT_IS_A_MASTERHolder( _vis_value ) );
  }

  public static REQUIREMENT_IS_A_MASTER extract(Any any) {
    REQUIREMENT_IS_A_MASTER _vis_value = read( any.create_input_stream() );
    return _vis_value;
  }

  private static volatile TypeCode _type;
  private static boolean _initializing;
  public static TypeCode type() {
    if( _type == null ) {
      // This is double-checked locking: _type is volatile, and every helper here takes the same
      // lock on TypeCode.class, so only one thread builds the TypeCode.
      synchronized( TypeCode.class ) {
        if( _type == null ) {
          StructMember[] _members = new StructMember[1];
          _members[0] = new StructMember("slaves",seqOfLongHelper.type(),null);
          _type = _orb().create_exception_tc(id(),"REQUIREMENT_IS_A_MASTER",_members);
        }
      }
    }
    return _type;
  }

  public static String id() {
    return "IDL:CybeTo/REQUIREMENT_IS_A_MASTER:1.0";
  }

}
