/*
 * Converts UDA records to and from portable streams and Any values, and builds their nine-member
 * struct TypeCode on first use. On the wire the record is two strings, the eUDAType value through
 * eUDATypeHelper, five booleans, and then a nested Any in type_info that carries its own TypeCode
 * next to its value. read(), write() and the member array in type() list the fields in the same
 * order. Changing the order in one of them without the others makes the two ends read different
 * fields from the same bytes.
 */
package Caliber;

/**
 * Marshals UDA in the order of its constructor; write() mirrors read().
 */
public final class UDAHelper
{
  /**
   * Repository id that id() returns and that create_struct_tc places in the TypeCode below.
   */
  private static String  _id = "IDL:Caliber/UDA:1.0";

  public static void insert (org.omg.CORBA.Any a, Caliber.UDA that)
  {
    // Marshals into a temporary stream and reloads it into the Any with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes with read(), so the Any's stream must contain all nine fields in read()'s order,
   * including the nested Any.
   */
  public static Caliber.UDA extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Static cache for type(), filled once; __active is set only while the members are being
   * assembled.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // A member type that leads back here while this one is built gets a recursive TypeCode.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // One slot for each field, in wire order; slot indexes 0 to 8 follow the order used by
          // read() and write().
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [9];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // name and description are unbounded strings, so their member TypeCodes are the
          // primitive tk_string.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[1] = new org.omg.CORBA.StructMember (
            "description",
            _tcOf_members0,
            null);
          // The type field's TypeCode comes from eUDATypeHelper, which also marshals that field in
          // read() and write().
          _tcOf_members0 = Caliber.eUDATypeHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          // Slots 3 to 7 are the five boolean flags, in the same order in which read() and write()
          // handle them.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "causes_version_change",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "inherit_initial_value_from_parent",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[5] = new org.omg.CORBA.StructMember (
            "change_makes_tracability_links_suspect",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[6] = new org.omg.CORBA.StructMember (
            "system_attribute",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[7] = new org.omg.CORBA.StructMember (
            "mandatory_set_on_create",
            _tcOf_members0,
            null);
          // tk_any lets type_info hold a value of any IDL type; the receiver learns that value's
          // type from the TypeCode sent along with it.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_any);
          _members0[8] = new org.omg.CORBA.StructMember (
            "type_info",
            _tcOf_members0,
            null);
          // Struct TypeCode named UDA with the nine members above; it is cached for later calls
          // once __active is cleared.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (Caliber.UDAHelper.id (), "UDA", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Builds a new UDA and fills its fields strictly in wire order; reading out of order would shift
   * every later field.
   */
  public static Caliber.UDA read (org.omg.CORBA.portable.InputStream istream)
  {
    Caliber.UDA value = new Caliber.UDA ();
    value.name = istream.read_string ();
    value.description = istream.read_string ();
    // The enum value is decoded by its own helper, so its encoding is defined in eUDATypeHelper
    // and not here.
    value.type = Caliber.eUDATypeHelper.read (istream);
    value.causes_version_change = istream.read_boolean ();
    value.inherit_initial_value_from_parent = istream.read_boolean ();
    value.change_makes_tracability_links_suspect = istream.read_boolean ();
    value.system_attribute = istream.read_boolean ();
    value.mandatory_set_on_create = istream.read_boolean ();
    // The nested Any is read whole, TypeCode and value together, so nothing here needs to know
    // what type_info contains.
    value.type_info = istream.read_any ();
    return value;
  }

  /**
   * Mirrors read() field for field; each field's write call must stay in step with the matching
   * read call.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, Caliber.UDA value)
  {
    ostream.write_string (value.name);
    ostream.write_string (value.description);
    Caliber.eUDATypeHelper.write (ostream, value.type);
    ostream.write_boolean (value.causes_version_change);
    ostream.write_boolean (value.inherit_initial_value_from_parent);
    ostream.write_boolean (value.change_makes_tracability_links_suspect);
    ostream.write_boolean (value.system_attribute);
    ostream.write_boolean (value.mandatory_set_on_create);
    // write_any sends the TypeCode that the type_info Any carries along with its value, which is
    // how read_any on the far side can rebuild it.
    ostream.write_any (value.type_info);
  }

}
