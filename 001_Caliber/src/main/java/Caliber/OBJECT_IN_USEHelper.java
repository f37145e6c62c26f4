/*
 * Marshals the fieldless OBJECT_IN_USE exception, whose whole wire form is its repository id
 * string. write emits only that id, and read checks it and returns a new instance, so any reason
 * text given to the constructor is not sent. type() caches an exception TypeCode with no members;
 * insert and extract go through the Holder and read.
 */
package Caliber;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

final public class OBJECT_IN_USEHelper
{
  private static ORB _orb() {
    return ORB.init();
  }

  public OBJECT_IN_USEHelper()
  {
  }

  private static boolean _initializing = false;
  private static volatile TypeCode _type;

  public static OBJECT_IN_USE read(org.omg.CORBA.portable.InputStream _input)
  {
    if (!_input.read_string().equals(id()))
    {
      throw new MARSHAL("Mismatched repository id");
    }
    OBJECT_IN_USE _result = new OBJECT_IN_USE();
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _output, final OBJECT_IN_USE _vis_value)
  {
    _output.write_string(id());
  }

  public static void insert (org.omg.CORBA.Any any, OBJECT_IN_USE _vis_value) {
    any.insert_Streamable(new OBJECT_IN_USEHolder(_vis_value));
  }

  public static OBJECT_IN_USE extract (org.omg.CORBA.Any any) {
    OBJECT_IN_USE _vis_value;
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
          // Zero members match a wire form of just the id.
          StructMember[] members = new StructMember[0];
          _type = _orb().create_exception_tc(id(),"OBJECT_IN_USE",members);
        }
      }
    }

    return _type;
  }

  public static String id ()
  {

    return "IDL:Caliber/OBJECT_IN_USE:1.0";
  }
}
