/*
 * Streams RequirementChange as a CORBA struct with no repository id: field_id, uda_id_number as a
 * 32-bit long, old_value, new_value and changeType, in that fixed order for both read and write.
 * insert and extract move the value through a Holder and the same read. type() builds a struct
 * TypeCode whose five members list the same fields in the same order, with a guard against
 * re-entrant construction.
 */
package CybeTo;

import Caliber.eChangeTypeHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class RequirementChangeHelper {

  private static ORB _orb() { return ORB.init(); }

  public static RequirementChange read( InputStream _input ) {
    // Unlike the exception helpers, no id precedes the fields, so the reader must already know
    // that a RequirementChange comes next.
    RequirementChange _result = new RequirementChange();
    _result.field_id = eRequirementFieldsHelper.read( _input );
    _result.uda_id_number = _input.read_long();
    _result.old_value = _input.read_string();
    _result.new_value = _input.read_string();
    _result.changeType = eChangeTypeHelper.read( _input );
    return _result;
  }

  public static void write( OutputStream _output, RequirementChange _vis_value ) {
    eRequirementFieldsHelper.write( _output, _vis_value.field_id );
    _output.write_long( _vis_value.uda_id_number );
    _output.write_string( _vis_value.old_value );
    _output.write_string( _vis_value.new_value );
    eChangeTypeHelper.write( _output, _vis_value.changeType );
  }

  public static void insert(Any any, RequirementChange _vis_value ) {
    any.insert_Streamable( new RequirementChangeHolder( _vis_value ) );
  }

  public static RequirementChange extract(Any any) {
    RequirementChange _vis_value = read( any.create_input_stream() ); 
    return _vis_value;
  }

  private static boolean _inited = false;
  private static boolean _initing = false;
  private static volatile TypeCode _type;
  private static boolean _initializing;
  public static TypeCode type() {
    if( _type == null ) {
      synchronized( TypeCode.class ) {
        if( _type == null ) {
          // If building a member's TypeCode calls back into this method on the same thread, the
          // reentrant lock lets the call through and a recursive TypeCode for this id is returned
          // in its place, which avoids endless recursion.
          if( _initializing ) {
            return _orb().create_recursive_tc( id() );
          }
          _initializing = true;
          StructMember[] _members = new StructMember[5];
          _members[0] = new StructMember("field_id",eRequirementFieldsHelper.type(),null);
          _members[1] = new StructMember("uda_id_number",_orb().get_primitive_tc(TCKind.tk_long),null);
          _members[2] = new StructMember("old_value",_orb().get_primitive_tc(TCKind.tk_string),null);
          _members[3] = new StructMember("new_value",_orb().get_primitive_tc(TCKind.tk_string),null);
          _members[4] = new StructMember("changeType",eChangeTypeHelper.type(),null);
          _type = _orb().create_struct_tc(id(),"RequirementChange",_members);
          _initializing = false;
        }
      }
    }
    return _type;
  }

  public static String id() {
    return "IDL:CybeTo/RequirementChange:1.0";
  }

}
