/*
 * Marshals the fieldless OBJECT_NOT_RESERVED exception: write emits only the repository id string,
 * and read compares that string with id() and either returns a fresh instance or throws MARSHAL. A
 * reason passed to the constructor lives only in the local message and is not written. type()
 * caches an exception TypeCode with no members, built once under a lock.
 */
package Caliber;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

final public class OBJECT_NOT_RESERVEDHelper
{
  private static ORB _orb() {
    return ORB.init();
  }

  public OBJECT_NOT_RESERVEDHelper()
  {
  }

  private static boolean _initializing = false;
  private static volatile TypeCode _type;

  public static OBJECT_NOT_RESERVED read(org.omg.CORBA.portable.InputStream _input)
  {
    if (!_input.read_string().equals(id()))
    {
      throw new MARSHAL("Mismatched repository id");
    }
    OBJECT_NOT_RESERVED _result = new OBJECT_NOT_RESERVED();
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _output, final OBJECT_NOT_RESERVED _vis_value)
  {
    _output.write_string(id());
  }

  public static void insert (org.omg.CORBA.Any any, OBJECT_NOT_RESERVED _vis_value) {
    any.insert_Streamable(new OBJECT_NOT_RESERVEDHolder(_vis_value));
  }

  public static OBJECT_NOT_RESERVED extract (org.omg.CORBA.Any any) {
    OBJECT_NOT_RESERVED _vis_value;
    _vis_value = read(any.create_input_stream());
    return _vis_value;
  }

  public static TypeCode type ()
  {
    // Unsynchronized fast path: once _type is set, later calls return it without taking the lock.
    if (_type == null)
    {
      synchronized (TypeCode.class)
      {
        if (_type == null)
        {
          StructMember[] members = new StructMember[0];
          _type = _orb().create_exception_tc(id(),"OBJECT_NOT_RESERVED",members);
        }
      }
    }

    return _type;
  }

  public static String id ()
  {

    return "IDL:Caliber/OBJECT_NOT_RESERVED:1.0";
  }
}
