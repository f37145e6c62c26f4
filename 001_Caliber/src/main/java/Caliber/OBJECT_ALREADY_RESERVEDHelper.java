/*
 * Moves OBJECT_ALREADY_RESERVED exceptions to and from CORBA streams and Any values, and describes
 * them with a TypeCode. On the wire the value is the repository id string followed by one long,
 * user_id_of_modifier. write emits them in that order, and read checks the id before it reads the
 * long. insert and extract go through the Holder, whose methods call back into read, write and
 * type.
 */
package Caliber;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

final public class OBJECT_ALREADY_RESERVEDHelper
{
  /**
   * ORB.init() with no arguments yields the singleton ORB, which this class uses only as a
   * TypeCode factory.
   */
  private static ORB _orb() {
    return ORB.init();
  }

  public OBJECT_ALREADY_RESERVEDHelper()
  {
  }

  private static boolean _initializing = false;
  private static volatile TypeCode _type;

  public static OBJECT_ALREADY_RESERVED read(org.omg.CORBA.portable.InputStream _input)
  {
    // A stream whose first string is another id, e.g. IDL:Caliber/OBJECT_IN_USE:1.0, throws
    // MARSHAL before the long is read.
    if (!_input.read_string().equals(id()))
    {
      throw new MARSHAL("Mismatched repository id");
    }
    OBJECT_ALREADY_RESERVED _result = new OBJECT_ALREADY_RESERVED();
    _result.user_id_of_modifier = _input.read_long();
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _output, final OBJECT_ALREADY_RESERVED _vis_value)
  {
    _output.write_string(id());
    _output.write_long(_vis_value.user_id_of_modifier);
  }

  public static void insert (org.omg.CORBA.Any any, OBJECT_ALREADY_RESERVED _vis_value) {
    any.insert_Streamable(new OBJECT_ALREADY_RESERVEDHolder(_vis_value));
  }

  public static OBJECT_ALREADY_RESERVED extract (org.omg.CORBA.Any any) {
    OBJECT_ALREADY_RESERVED _vis_value;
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
          StructMember[] members = new StructMember[1];
          members[0] =
            new StructMember(
                             "user_id_of_modifier",
                             _orb().get_primitive_tc(TCKind.tk_long),
                             null);

          _type = _orb().create_exception_tc(id(),"OBJECT_ALREADY_RESERVED",members);
        }
      }
    }

    return _type;
  }

  public static String id ()
  {

    return "IDL:Caliber/OBJECT_ALREADY_RESERVED:1.0";
  }
}
