/*
 * Converts EMailSetupInfo structs to and from CORBA streams and Any values, and builds their
 * TypeCode once. read and write handle the four fields in one fixed order and pass the server-type
 * field to eEMailServerTypeHelper. EMailSetupInfoHolder sends its stream and type calls back to
 * this helper, and insert relies on that holder.
 */
package WeldaLor;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class EMailSetupInfoHelper
{
  private static boolean inited = false;
  private static boolean initing = false;
  /**
   * Volatile, so the unlocked null check in type() sees a TypeCode that another thread has fully
   * built and published.
   */
  private static volatile org.omg.CORBA.TypeCode _type;
  private static ORB orb()
  {
      return org.omg.CORBA.ORB.init();
  }
  public EMailSetupInfoHelper () {}
  public static EMailSetupInfo read(org.omg.CORBA.portable.InputStream _in)
  {
    EMailSetupInfo result = new EMailSetupInfo();
    // Fields are read in the same order that write emits them; reordering either side would
    // desynchronize the stream.
    result.email_server_type = WeldaLor.eEMailServerTypeHelper.read(_in);
	result.smtp_host = _in.read_string();
	// The port travels as a signed 16-bit short, so its values range from -32768 to 32767.
	result.smtp_port = _in.read_short();
	result.smtp_reply_address = _in.read_string();
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, EMailSetupInfo _s)
  {
  	WeldaLor.eEMailServerTypeHelper.write(_out, _s.email_server_type);
	_out.write_string(_s.smtp_host);
	_out.write_short(_s.smtp_port);
	_out.write_string(_s.smtp_reply_address);
	
  }

  public static void insert(org.omg.CORBA.Any any, EMailSetupInfo s)
  {
    // Wrapping the value in the holder lets the Any take its TypeCode from
    // EMailSetupInfoHolder._type(), which calls type() here.
    any.insert_Streamable(new EMailSetupInfoHolder(s));
  }

  public static EMailSetupInfo extract(org.omg.CORBA.Any any)
  {
    EMailSetupInfo result;
    org.omg.CORBA.portable.InputStream _in = any.create_input_stream ();
    result = read(_in);
    return result;
  }

  public static TypeCode type()
  {
    if (_type == null)
      synchronized (TypeCode.class)
      {
        if (_type == null)
        {
          // A nested request while the struct TypeCode is being built gets a recursive TypeCode.
          if ((inited) || (initing))
            return orb().create_recursive_tc ( id() );
          // Set before the members are built, so a nested type() call on the same thread passes
          // the reentrant lock and gets the recursive TypeCode instead of recursing forever;
          // initing is only touched inside the lock.
          initing = true;
		  org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
          org.omg.CORBA.TypeCode _tcOf_members0 = WeldaLor.eEMailServerTypeHelper.type ();
          _members[0] = new org.omg.CORBA.StructMember (
            "email_server_type",
            _tcOf_members0,
            null);
		  _members[1] = new org.omg.CORBA.StructMember (
            "smtp_host",
            orb().get_primitive_tc(TCKind.tk_string),
            null);
		  _members[2] = new org.omg.CORBA.StructMember (
            "smtp_port",
            orb().get_primitive_tc(TCKind.tk_short),
            null);
		  _members[3] = new org.omg.CORBA.StructMember (
            "smtp_reply_address",
            orb().get_primitive_tc(TCKind.tk_string),
            null);

          _type = orb().create_struct_tc(WeldaLor.EMailSetupInfoHelper.id(), "EMailSetupInfo", _members);
          initing = false;
        }
      }
    return _type;
  }

  public static String id()
  {
    return "IDL:WeldaLor/EMailSetupInfo:1.0";
  }
}
