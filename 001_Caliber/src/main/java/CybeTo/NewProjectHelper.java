/*
 * Moves a NewProject between Java and CORBA streams: read and write handle id_number,
 * security_disabled, the requirement type id sequence and the two permission flags in that order,
 * and insert and extract reuse the path for Any values. type builds a five-member struct TypeCode
 * once and caches it; its member order has to stay the same as the wire order.
 */
package CybeTo;

/**
 * Marshals NewProject; write() mirrors read() field for field.
 */
public final class NewProjectHelper
{
  private static String  _id = "IDL:CybeTo/NewProject:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.NewProject that)
  {
    // Marshals into a temporary stream and reloads it into the Any with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static CybeTo.NewProject extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * __typeCode stays null until a build completes; __active is raised only for that build.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "id_number",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "security_disabled",
            _tcOf_members0,
            null);
          // The type ids use the shared long-sequence helper from the Caliber package, the same
          // one that read and write call.
          _tcOf_members0 = Caliber.seqOfLongHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "requirement_type_ids",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "new_slaves_allowed",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "new_master_relationships_allowed",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.NewProjectHelper.id (), "NewProject", _members0);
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

  public static CybeTo.NewProject read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.NewProject value = new CybeTo.NewProject ();
    // In CDR the id takes four bytes and the flag one, so from an aligned start the sequence count
    // that follows is padded from offset 5 to offset 8.
    value.id_number = istream.read_long ();
    value.security_disabled = istream.read_boolean ();
    value.requirement_type_ids = Caliber.seqOfLongHelper.read (istream);
    value.new_slaves_allowed = istream.read_boolean ();
    value.new_master_relationships_allowed = istream.read_boolean ();
    return value;
  }

  /**
   * write mirrors read call for call; adding a field means changing read, write and the member
   * array in type together.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.NewProject value)
  {
    ostream.write_long (value.id_number);
    ostream.write_boolean (value.security_disabled);
    Caliber.seqOfLongHelper.write (ostream, value.requirement_type_ids);
    ostream.write_boolean (value.new_slaves_allowed);
    ostream.write_boolean (value.new_master_relationships_allowed);
  }

}
