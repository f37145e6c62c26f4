/*
 * Converts RequirementTreeItem between its Java form and CDR streams or Any values, and describes
 * it with a struct TypeCode. write and read visit the eight fields in the same fixed order as the
 * StructMember array in type(): object_id, depth, version_info, available_versions, type_version,
 * name, flag, has_children. Nested values go through the Caliber helpers. The TypeCode is built
 * lazily under a lock on TypeCode.class, which the other helpers shown here also use.
 */
package CybeTo;

public final class RequirementTreeItemHelper
{
  private static String  _id = "IDL:CybeTo/RequirementTreeItem:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.RequirementTreeItem that)
  {
    a.insert_Streamable (new CybeTo.RequirementTreeItemHolder (that));
  }

  public static CybeTo.RequirementTreeItem extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached struct TypeCode; volatile so a thread that skips the lock on a non-null value sees the
   * finished object.
   */
  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Marks that this thread is inside the build below; it needs no volatile because it is only read
   * and written while the lock is held.
   */
  private static boolean __active = false;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The lock is re-entrant, so a nested type() call from a member helper on the same thread
      // passes it and reaches the __active check instead of deadlocking.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // The member count (8) and order here must match read and write, because a receiver
          // interprets the stream according to this TypeCode.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = Caliber.ObjectIDHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "object_id",
            _tcOf_members0,
            null);
          // IDL long maps to Java int, so depth, type_version and flag are 32-bit signed values on
          // the wire.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "depth",
            _tcOf_members0,
            null);
          _tcOf_members0 = Caliber.VersionInfoHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "version_info",
            _tcOf_members0,
            null);
          _tcOf_members0 = Caliber.seqOfVersionInfoHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "available_versions",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "type_version",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[5] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "flag",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[7] = new org.omg.CORBA.StructMember (
            "has_children",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.RequirementTreeItemHelper.id (), "RequirementTreeItem", _members0);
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

  public static CybeTo.RequirementTreeItem read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.RequirementTreeItem value = new CybeTo.RequirementTreeItem ();
    value.object_id = Caliber.ObjectIDHelper.read (istream);
    value.depth = istream.read_long ();
    value.version_info = Caliber.VersionInfoHelper.read (istream);
    // available_versions is read as a length-prefixed sequence through seqOfVersionInfoHelper.
    value.available_versions = Caliber.seqOfVersionInfoHelper.read (istream);
    value.type_version = istream.read_long ();
    value.name = istream.read_string ();
    value.flag = istream.read_long ();
    value.has_children = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.RequirementTreeItem value)
  {
    Caliber.ObjectIDHelper.write (ostream, value.object_id);
    ostream.write_long (value.depth);
    // A null version_info is rejected with BAD_PARAM; object_id and depth are already on the
    // stream when this throws.
    if (value.version_info == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
    Caliber.VersionInfoHelper.write (ostream, value.version_info);
    Caliber.seqOfVersionInfoHelper.write (ostream, value.available_versions);
    ostream.write_long (value.type_version);
    ostream.write_string (value.name);
    ostream.write_long (value.flag);
    ostream.write_boolean (value.has_children);
  }

}
