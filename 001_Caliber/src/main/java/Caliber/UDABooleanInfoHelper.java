/*
 * Converts UDABooleanInfo to and from CDR streams and Any values and supplies its struct TypeCode.
 * presentation_type goes through eUDAPresentationTypeHelper, while the two labels and the default
 * are written as primitive strings and a boolean, all in declaration order. insert uses
 * UDABooleanInfoHolder, and extract reads the Any's stream. type() builds the TypeCode once under
 * the shared TypeCode.class lock and then keeps it in a volatile field.
 */
package Caliber;


public final class UDABooleanInfoHelper
{
  private static boolean inited = false;
  private static boolean initing = false;
  private static volatile org.omg.CORBA.TypeCode typeCode;

  private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
  }  // orb

  public static Caliber.UDABooleanInfo read (org.omg.CORBA.portable.InputStream in)
  {
    Caliber.UDABooleanInfo result = new Caliber.UDABooleanInfo ();
    // presentation_type is read first through its own helper; its encoding is whatever
    // eUDAPresentationTypeHelper writes, and the two labels follow directly after it.
    result.presentation_type = Caliber.eUDAPresentationTypeHelper.read (in);
    result.true_label = in.read_string();
    result.false_label = in.read_string();
    result.default_value = in.read_boolean();
    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, Caliber.UDABooleanInfo s)
  {
    Caliber.eUDAPresentationTypeHelper.write (out, s.presentation_type);
    out.write_string(s.true_label);
    out.write_string(s.false_label);
    out.write_boolean(s.default_value);
  }

  public static void insert (org.omg.CORBA.Any a, Caliber.UDABooleanInfo that)
  {
    a.insert_Streamable (new Caliber.UDABooleanInfoHolder (that));
  }

  public static Caliber.UDABooleanInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static boolean initializing;

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (typeCode == null)
        {
          // Returns a recursive TypeCode only when this thread re-enters type() during the build,
          // for instance if a call made while building, such as eUDAPresentationTypeHelper.type(),
          // led back here; other threads wait on the lock and then see the stored result.
          if (initializing)
            // we build self-references lazily
            return orb().create_recursive_tc(id());
          initializing = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = Caliber.eUDAPresentationTypeHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "presentation_type",
            _tcOf_members0,
            null);
          _tcOf_members0 = orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[1] = new org.omg.CORBA.StructMember (
            "true_label",
            _tcOf_members0,
            null);
          _tcOf_members0 = orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[2] = new org.omg.CORBA.StructMember (
            "false_label",
            _tcOf_members0,
            null);
          _tcOf_members0 = orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "default_value",
            _tcOf_members0,
            null);
          // The member order here matches read and write: presentation_type, true_label,
          // false_label, default_value.
          typeCode = orb().create_struct_tc (Caliber.UDABooleanInfoHelper.id (), "UDABooleanInfo", _members0);
          initializing = false;
        }
      }
    }
    return typeCode;
  }

  public static String id ()
  {
    return "IDL:Caliber/UDABooleanInfo:1.0";
  }

}
