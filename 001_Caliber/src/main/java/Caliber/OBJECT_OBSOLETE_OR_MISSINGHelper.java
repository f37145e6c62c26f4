/*
 * Marshals OBJECT_OBSOLETE_OR_MISSING as two CORBA strings: the repository id, then description.
 * read rejects a mismatched id with MARSHAL before reading description, and write emits both in
 * the same order. type() lazily builds a one-member exception TypeCode whose member uses the
 * primitive string TypeCode, and insert and extract route through the Holder and read.
 */
package Caliber;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

final public class OBJECT_OBSOLETE_OR_MISSINGHelper
{
  private static ORB _orb() {
    return ORB.init();
  }

  public OBJECT_OBSOLETE_OR_MISSINGHelper()
  {
  }

  private static boolean _initializing = false;
  private static volatile TypeCode _type;

  public static OBJECT_OBSOLETE_OR_MISSING read(org.omg.CORBA.portable.InputStream _input)
  {
    if (!_input.read_string().equals(id()))
    {
      throw new MARSHAL("Mismatched repository id");
    }
    OBJECT_OBSOLETE_OR_MISSING _result = new OBJECT_OBSOLETE_OR_MISSING();
    // Only description travels on the wire; the rebuilt exception's message is the bare id, since
    // any reason the sender gave is not sent.
    _result.description = _input.read_string();
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _output, final OBJECT_OBSOLETE_OR_MISSING _vis_value)
  {
    _output.write_string(id());
    _output.write_string(_vis_value.description);
  }

  public static void insert (org.omg.CORBA.Any any, OBJECT_OBSOLETE_OR_MISSING _vis_value) {
    any.insert_Streamable(new OBJECT_OBSOLETE_OR_MISSINGHolder(_vis_value));
  }

  public static OBJECT_OBSOLETE_OR_MISSING extract (org.omg.CORBA.Any any) {
    OBJECT_OBSOLETE_OR_MISSING _vis_value;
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
          // One member, named and typed to match the single string that write emits after the id.
          members[0] =
            new StructMember(
                             "description",
                             _orb().get_primitive_tc(TCKind.tk_string),
                             null);

          _type = _orb().create_exception_tc(id(),"OBJECT_OBSOLETE_OR_MISSING",members);
        }
      }
    }

    return _type;
  }

  public static String id ()
  {

    return "IDL:Caliber/OBJECT_OBSOLETE_OR_MISSING:1.0";
  }
}
