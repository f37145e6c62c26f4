/*
 * Marshals RequirementCreateResult as a 32-bit id_number followed by the imageInfo sequence,
 * handing the array to seqOfNewImageInfoHelper in both directions. insert and extract go through
 * the Holder and read. type() assembles a two-member struct TypeCode once, guarded against
 * re-entry while the member TypeCodes are built.
 */
package CybeTo;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class RequirementCreateResultHelper {

  private static ORB _orb() { return ORB.init(); }

  public static RequirementCreateResult read( InputStream _input ) {
    RequirementCreateResult _result = new RequirementCreateResult();
    _result.id_number = _input.read_long();
    // Fields are read in the order write emits them, and no repository id comes first.
    _result.imageInfo = CybeTo.seqOfNewImageInfoHelper.read( _input );
    return _result;
  }

  public static void write( OutputStream _output, RequirementCreateResult _vis_value ) {
    _output.write_long( _vis_value.id_number );
    CybeTo.seqOfNewImageInfoHelper.write( _output, _vis_value.imageInfo );
  }

  public static void insert(Any any, RequirementCreateResult _vis_value ) {
    any.insert_Streamable( new RequirementCreateResultHolder( _vis_value ) );
  }

  public static RequirementCreateResult extract(Any any) {
    RequirementCreateResult _vis_value = read( any.create_input_stream() ); 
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
          // Reached when a member's type() call re-enters this method on the same thread; a
          // recursive TypeCode for this id is returned instead of starting the build again.
          if( _initializing ) {
            return _orb().create_recursive_tc( id() );
          }
          _initializing = true;
          StructMember[] _members = new StructMember[2];
          _members[0] = new StructMember("id_number",_orb().get_primitive_tc(TCKind.tk_long),null);
          _members[1] = new StructMember("imageInfo",CybeTo.seqOfNewImageInfoHelper.type(),null);
          _type = _orb().create_struct_tc(id(),"RequirementCreateResult",_members);
          _initializing = false;
        }
      }
    }
    return _type;
  }

  public static String id() {
    return "IDL:CybeTo/RequirementCreateResult:1.0";
  }

}
