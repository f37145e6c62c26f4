/*
 * Marshals EmailNotifications structs over CORBA streams and Any values and builds their struct
 * TypeCode on first use. read and write each handle the four booleans in declaration order, so
 * both sides must keep that order. insert wraps the value in EmailNotificationsHolder, whose
 * stream and type calls come back to this helper.
 */
package WeldaLor;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshalling helper for EmailNotifications.
 */

public final class EmailNotificationsHelper
{
  private static boolean inited = false;
  private static boolean initing = false;
  /**
   * Checked once without the lock and again inside it; volatile makes the first check see a
   * completely built TypeCode.
   */
  private static volatile org.omg.CORBA.TypeCode _type;
  private static ORB orb()
  {
      return org.omg.CORBA.ORB.init();
  }
  public EmailNotificationsHelper () {}
  public static EmailNotifications read(org.omg.CORBA.portable.InputStream _in)
  {
    EmailNotifications result = new EmailNotifications();
    // The order must match write: created, modified, deleted, new_discussion, each sent as one CDR
    // boolean.
    result.created = _in.read_boolean();
	result.modified = _in.read_boolean();
	result.deleted = _in.read_boolean();
	result.new_discussion = _in.read_boolean();
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, EmailNotifications _s)
  {
  	_out.write_boolean(_s.created);
	_out.write_boolean(_s.modified);
	_out.write_boolean(_s.deleted);
	_out.write_boolean(_s.new_discussion);
  }

  public static void insert(org.omg.CORBA.Any any, EmailNotifications s)
  {
    any.insert_Streamable(new EmailNotificationsHolder(s));
  }

  public static EmailNotifications extract(org.omg.CORBA.Any any)
  {
    EmailNotifications result;
    // Decodes straight from the Any's stream, so the Any must hold an EmailNotifications in this
    // field layout.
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
          // Marks construction as in progress; a nested type() call on the same thread passes the
          // reentrant lock and gets the recursive TypeCode above.
          initing = true;
		  org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
          _members[0] = new org.omg.CORBA.StructMember (
            "created",
            orb().get_primitive_tc(TCKind.tk_boolean),
            null);
		  _members[1] = new org.omg.CORBA.StructMember (
            "modified",
            orb().get_primitive_tc(TCKind.tk_boolean),
            null);
		  _members[2] = new org.omg.CORBA.StructMember (
            "deleted",
            orb().get_primitive_tc(TCKind.tk_boolean),
            null);
		  _members[3] = new org.omg.CORBA.StructMember (
			"new_discussion",
            orb().get_primitive_tc(TCKind.tk_boolean),
            null);

          // The member names and order here describe the same wire layout that read and write use.
          _type = orb().create_struct_tc(WeldaLor.EmailNotificationsHelper.id(), "EmailNotifications", _members);
          initing = false;
        }
      }
    return _type;
  }

  public static String id()
  {
    return "IDL:WeldaLor/EmailNotifications:1.0";
  }
}
