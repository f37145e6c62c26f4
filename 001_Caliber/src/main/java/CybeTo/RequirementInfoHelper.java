/*
 * Moves a RequirementInfo between Java and CORBA streams. read and write walk the same 23 fields
 * in the same order. They mix primitive reads and writes with calls to helpers in this package and
 * the Caliber package for the description union, version records, long sequences, parent id,
 * creation info, traces and the other sequences. insert and extract reuse that path for Any
 * values, and type builds a 23-member struct TypeCode once and caches it. The member array in
 * type, read and write must list the fields in one order, since the wire form carries no field
 * names.
 */
package CybeTo;

/**
 * Marshals RequirementInfo in the order of its constructor; write() mirrors read().
 */
public final class RequirementInfoHelper
{
  private static String  _id = "IDL:CybeTo/RequirementInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.RequirementInfo that)
  {
    // Marshals into a temporary stream and reloads it into the Any with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static CybeTo.RequirementInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * __typeCode stays null until a build completes; __active is raised only for that build, while
   * nested helpers build their own TypeCodes.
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
          // Slots 0 to 22 follow the read order one for one, so member k of the TypeCode describes
          // the k-th value on the wire.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [23];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // exclusion_flags is a 16-bit short, the only short in the struct; from an aligned start
          // it fills bytes 0 and 1, and id_number starts at byte 4 after two bytes of padding.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[0] = new org.omg.CORBA.StructMember (
            "exclusion_flags",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "id_number",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "type_version",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[4] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          // The description member uses uDescriptionHelper, a union type distinct from the
          // NewDescription union marshalled elsewhere in this package.
          _tcOf_members0 = CybeTo.uDescriptionHelper.type ();
          _members0[5] = new org.omg.CORBA.StructMember (
            "description",
            _tcOf_members0,
            null);
          _tcOf_members0 = Caliber.VersionInfoHelper.type ();
          _members0[6] = new org.omg.CORBA.StructMember (
            "requirement_version",
            _tcOf_members0,
            null);
          _tcOf_members0 = Caliber.seqOfVersionInfoHelper.type ();
          _members0[7] = new org.omg.CORBA.StructMember (
            "available_versions",
            _tcOf_members0,
            null);
          // baselines, children and hierarchy all use the same long-sequence TypeCode, so only the
          // member names tell them apart in an Any.
          _tcOf_members0 = Caliber.seqOfLongHelper.type ();
          _members0[8] = new org.omg.CORBA.StructMember (
            "baselines",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[9] = new org.omg.CORBA.StructMember (
            "owner",
            _tcOf_members0,
            null);
          _tcOf_members0 = Caliber.seqOfLongHelper.type ();
          _members0[10] = new org.omg.CORBA.StructMember (
            "children",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[11] = new org.omg.CORBA.StructMember (
            "test_description",
            _tcOf_members0,
            null);
          // parent is typed by Caliber.CaliberObjectIDHelper rather than as a plain long like
          // owner and project.
          _tcOf_members0 = Caliber.CaliberObjectIDHelper.type ();
          _members0[12] = new org.omg.CORBA.StructMember (
            "parent",
            _tcOf_members0,
            null);
          _tcOf_members0 = CybeTo.CreateModInfoHelper.type ();
          _members0[13] = new org.omg.CORBA.StructMember (
            "creation_info",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[14] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          // category is declared boolean, and read and write use read_boolean and write_boolean
          // for it to match.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[15] = new org.omg.CORBA.StructMember (
            "category",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[16] = new org.omg.CORBA.StructMember (
            "priority",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[17] = new org.omg.CORBA.StructMember (
            "project",
            _tcOf_members0,
            null);
          _tcOf_members0 = Caliber.TracesHelper.type ();
          _members0[18] = new org.omg.CORBA.StructMember (
            "trace_info",
            _tcOf_members0,
            null);
          _tcOf_members0 = Caliber.seqOfUDAValueHelper.type ();
          _members0[19] = new org.omg.CORBA.StructMember (
            "uda_values",
            _tcOf_members0,
            null);
          _tcOf_members0 = Caliber.seqOfDocumentReferenceInfoHelper.type ();
          _members0[20] = new org.omg.CORBA.StructMember (
            "document_references",
            _tcOf_members0,
            null);
          _tcOf_members0 = Caliber.seqOfGroupMembershipInfoHelper.type ();
          _members0[21] = new org.omg.CORBA.StructMember (
            "group_member_info",
            _tcOf_members0,
            null);
          _tcOf_members0 = Caliber.seqOfLongHelper.type ();
          _members0[22] = new org.omg.CORBA.StructMember (
            "hierarchy",
            _tcOf_members0,
            null);
          // The struct TypeCode is stored only after all 23 members are built, so a caller that
          // passes the null check never gets a partly built one.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.RequirementInfoHelper.id (), "RequirementInfo", _members0);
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

  public static CybeTo.RequirementInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    // Each call fills a fresh RequirementInfo field by field; an exception from any nested helper
    // leaves the stream partly consumed and returns nothing.
    CybeTo.RequirementInfo value = new CybeTo.RequirementInfo ();
    value.exclusion_flags = istream.read_short ();
    value.id_number = istream.read_long ();
    value.type = istream.read_long ();
    value.type_version = istream.read_long ();
    value.name = istream.read_string ();
    // The union helper reads its own discriminator and branch here, so the stream position for
    // requirement_version depends on which branch was sent.
    value.description = CybeTo.uDescriptionHelper.read (istream);
    value.requirement_version = Caliber.VersionInfoHelper.read (istream);
    value.available_versions = Caliber.seqOfVersionInfoHelper.read (istream);
    value.baselines = Caliber.seqOfLongHelper.read (istream);
    // owner is a plain 32-bit long between two sequences, so it is aligned to four bytes after the
    // baselines list.
    value.owner = istream.read_long ();
    value.children = Caliber.seqOfLongHelper.read (istream);
    value.test_description = istream.read_string ();
    value.parent = Caliber.CaliberObjectIDHelper.read (istream);
    value.creation_info = CybeTo.CreateModInfoHelper.read (istream);
    value.status = istream.read_long ();
    value.category = istream.read_boolean ();
    value.priority = istream.read_long ();
    value.project = istream.read_long ();
    // The last five fields are all composite types, each decoded entirely by its helper before the
    // next begins.
    value.trace_info = Caliber.TracesHelper.read (istream);
    value.uda_values = Caliber.seqOfUDAValueHelper.read (istream);
    value.document_references = Caliber.seqOfDocumentReferenceInfoHelper.read (istream);
    value.group_member_info = Caliber.seqOfGroupMembershipInfoHelper.read (istream);
    value.hierarchy = Caliber.seqOfLongHelper.read (istream);
    return value;
  }

  /**
   * write sends fields in exactly the order read takes them; moving one call here without moving
   * it in read and in type would shift every later field.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.RequirementInfo value)
  {
    ostream.write_short (value.exclusion_flags);
    ostream.write_long (value.id_number);
    ostream.write_long (value.type);
    ostream.write_long (value.type_version);
    ostream.write_string (value.name);
    // The description union is written by its helper together with its discriminator, mirroring
    // the read in the same position.
    CybeTo.uDescriptionHelper.write (ostream, value.description);
    Caliber.VersionInfoHelper.write (ostream, value.requirement_version);
    Caliber.seqOfVersionInfoHelper.write (ostream, value.available_versions);
    Caliber.seqOfLongHelper.write (ostream, value.baselines);
    ostream.write_long (value.owner);
    Caliber.seqOfLongHelper.write (ostream, value.children);
    ostream.write_string (value.test_description);
    Caliber.CaliberObjectIDHelper.write (ostream, value.parent);
    CybeTo.CreateModInfoHelper.write (ostream, value.creation_info);
    ostream.write_long (value.status);
    ostream.write_boolean (value.category);
    ostream.write_long (value.priority);
    ostream.write_long (value.project);
    Caliber.TracesHelper.write (ostream, value.trace_info);
    Caliber.seqOfUDAValueHelper.write (ostream, value.uda_values);
    Caliber.seqOfDocumentReferenceInfoHelper.write (ostream, value.document_references);
    Caliber.seqOfGroupMembershipInfoHelper.write (ostream, value.group_member_info);
    // hierarchy is the final field, written with the same long-sequence helper as baselines and
    // children.
    Caliber.seqOfLongHelper.write (ostream, value.hierarchy);
  }

}
