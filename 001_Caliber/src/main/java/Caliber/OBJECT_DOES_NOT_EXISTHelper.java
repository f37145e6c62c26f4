/*
 * Marshals OBJECT_DOES_NOT_EXIST: write puts the repository id string, then hands
 * objects_that_do_not_exist to seqOfObjectIDHelper, and read checks the id and reads the sequence
 * back through the same helper. type() builds an exception TypeCode whose one member uses
 * seqOfObjectIDHelper.type(), so that TypeCode is obtained first. insert and extract pass through
 * the Holder and read.
 */
package Caliber;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

final public class OBJECT_DOES_NOT_EXISTHelper
{
  private static ORB _orb() {
    return ORB.init();
  }

  public OBJECT_DOES_NOT_EXISTHelper()
  {
  }

  private static boolean _initializing = false;
  private static volatile TypeCode _type;

  public static OBJECT_DOES_NOT_EXIST read(org.omg.CORBA.portable.InputStream _input)
  {
    if (!_input.read_string().equals(id()))
    {
      throw new MARSHAL("Mismatched repository id");
    }
    OBJECT_DOES_NOT_EXIST _result = new OBJECT_DOES_NOT_EXIST();
    _result.objects_that_do_not_exist = Caliber.seqOfObjectIDHelper.read(_input);
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _output, final OBJECT_DOES_NOT_EXIST _vis_value)
  {
    _output.write_string(id());
    Caliber.seqOfObjectIDHelper.write(_output, _vis_value.objects_that_do_not_exist);
  }

  public static void insert (org.omg.CORBA.Any any, OBJECT_DOES_NOT_EXIST _vis_value) {
    any.insert_Streamable(new OBJECT_DOES_NOT_EXISTHolder(_vis_value));
  }

  public static OBJECT_DOES_NOT_EXIST extract (org.omg.CORBA.Any any) {
    OBJECT_DOES_NOT_EXIST _vis_value;
    // Goes through read, so an Any holding a different exception throws MARSHAL at the id check
    // rather than returning a value.
    _vis_value = read(any.create_input_stream());
    return _vis_value;
  }

  public static TypeCode type ()
  {
    if (_type == null)
    {
      // Locks on the TypeCode class object, as the other helpers here do, so concurrent first
      // calls across helpers serialize; the inner null test stops a second build.
      synchronized (TypeCode.class)
      {
        if (_type == null)
        {
          StructMember[] members = new StructMember[1];
          members[0] =
            new StructMember(
                             "objects_that_do_not_exist",
                             Caliber.seqOfObjectIDHelper.type(),
                             null);

          _type = _orb().create_exception_tc(id(),"OBJECT_DOES_NOT_EXIST",members);
        }
      }
    }

    return _type;
  }

  public static String id ()
  {

    return "IDL:Caliber/OBJECT_DOES_NOT_EXIST:1.0";
  }
}
