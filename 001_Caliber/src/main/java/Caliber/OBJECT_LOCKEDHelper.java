/*
 * Marshals OBJECT_LOCKED as the repository id string followed by the_object, encoded by
 * CaliberObjectIDHelper. read checks the id before decoding the field, and write refuses a null
 * the_object. type() builds a one-member exception TypeCode from CaliberObjectIDHelper.type(), and
 * insert and extract route through the Holder and read.
 */
package Caliber;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

final public class OBJECT_LOCKEDHelper
{
  private static ORB _orb() {
    return ORB.init();
  }

  public OBJECT_LOCKEDHelper()
  {
  }

  private static boolean _initializing = false;
  private static volatile TypeCode _type;

  public static OBJECT_LOCKED read(org.omg.CORBA.portable.InputStream _input)
  {
    if (!_input.read_string().equals(id()))
    {
      throw new MARSHAL("Mismatched repository id");
    }
    OBJECT_LOCKED _result = new OBJECT_LOCKED();
    // The id check must pass first; only then does CaliberObjectIDHelper consume the rest of the
    // value.
    _result.the_object = Caliber.CaliberObjectIDHelper.read(_input);
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _output, final OBJECT_LOCKED _vis_value)
  {
    _output.write_string(id());
    // A null the_object throws BAD_PARAM, but only after the id has been written, so the caller's
    // stream already holds those bytes.
    if (_vis_value.the_object == null)
    {
      throw new BAD_PARAM("Invalid array length");
    }
    Caliber.CaliberObjectIDHelper.write(_output, _vis_value.the_object);
  }

  public static void insert (org.omg.CORBA.Any any, OBJECT_LOCKED _vis_value) {
    any.insert_Streamable(new OBJECT_LOCKEDHolder(_vis_value));
  }

  public static OBJECT_LOCKED extract (org.omg.CORBA.Any any) {
    OBJECT_LOCKED _vis_value;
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
                             "the_object",
                             Caliber.CaliberObjectIDHelper.type(),
                             null);

          _type = _orb().create_exception_tc(id(),"OBJECT_LOCKED",members);
        }
      }
    }

    return _type;
  }

  public static String id ()
  {

    return "IDL:Caliber/OBJECT_LOCKED:1.0";
  }
}
