/*
 * Marshals OBJECT_DOES_NOT_EXIST_WITH_COMMENT as the repository id string, then the ObjectID
 * sequence through seqOfObjectIDHelper, then str_comment as a string. read, write and the TypeCode
 * built by type() keep that same order, which both ends of a connection rely on. insert wraps the
 * value in its Holder, and extract decodes the Any's stream with read.
 */
package Caliber;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

final public class OBJECT_DOES_NOT_EXIST_WITH_COMMENTHelper
{
  private static ORB _orb() {
    return ORB.init();
  }

  public OBJECT_DOES_NOT_EXIST_WITH_COMMENTHelper()
  {
  }

  private static boolean _initializing = false;
  private static volatile TypeCode _type;

  public static OBJECT_DOES_NOT_EXIST_WITH_COMMENT read(org.omg.CORBA.portable.InputStream _input)
  {
    if (!_input.read_string().equals(id()))
    {
      throw new MARSHAL("Mismatched repository id");
    }
    OBJECT_DOES_NOT_EXIST_WITH_COMMENT _result = new OBJECT_DOES_NOT_EXIST_WITH_COMMENT();
    // These reads must stay in the order write emits the fields: the sequence first, then the
    // comment.
    _result.objects_that_do_not_exist = Caliber.seqOfObjectIDHelper.read(_input);
    _result.str_comment = _input.read_string();
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _output, final OBJECT_DOES_NOT_EXIST_WITH_COMMENT _vis_value)
  {
    _output.write_string(id());
    Caliber.seqOfObjectIDHelper.write(_output, _vis_value.objects_that_do_not_exist);
    _output.write_string(_vis_value.str_comment);
  }

  public static void insert (org.omg.CORBA.Any any, OBJECT_DOES_NOT_EXIST_WITH_COMMENT _vis_value) {
    any.insert_Streamable(new OBJECT_DOES_NOT_EXIST_WITH_COMMENTHolder(_vis_value));
  }

  public static OBJECT_DOES_NOT_EXIST_WITH_COMMENT extract (org.omg.CORBA.Any any) {
    OBJECT_DOES_NOT_EXIST_WITH_COMMENT _vis_value;
    _vis_value = read(any.create_input_stream());
    return _vis_value;
  }

  public static TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (TypeCode.class)
      {
        if (_type == null)
        {
          // Two members in wire order; the first takes its TypeCode from
          // seqOfObjectIDHelper.type(), and the second is the primitive string TypeCode.
          StructMember[] members = new StructMember[2];
          members[0] =
            new StructMember(
                             "objects_that_do_not_exist",
                             Caliber.seqOfObjectIDHelper.type(),
                             null);

          members[1] =
            new StructMember(
                             "str_comment",
                             _orb().get_primitive_tc(TCKind.tk_string),
                             null);

          // create_exception_tc pairs the repository id with the short name and members; the
          // result is cached in the volatile _type for later calls.
          _type = _orb().create_exception_tc(id(),"OBJECT_DOES_NOT_EXIST_WITH_COMMENT",members);
        }
      }
    }

    return _type;
  }

  public static String id ()
  {

    return "IDL:Caliber/OBJECT_DOES_NOT_EXIST_WITH_COMMENT:1.0";
  }
}
