/*
 * Marshals ProjectInfo to and from CORBA streams and Anys and builds its struct TypeCode. Fields
 * go out in declaration order: the id, the three strings, the boolean, then four sequences, each
 * handed to a sequence helper, the last one from the Caliber package. read mirrors write field for
 * field and type() lists the members in that same order, so any field change touches all three.
 * insert and extract route through ProjectInfoHolder and the Any's input stream.
 */
package WeldaLor;

public final class ProjectInfoHelper
{
  private static String  _id = "IDL:WeldaLor/ProjectInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, WeldaLor.ProjectInfo that)
  {
    a.insert_Streamable (new WeldaLor.ProjectInfoHolder (that));
  }

  public static WeldaLor.ProjectInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Caches the TypeCode after the first build. The double null check keeps later calls lock-free,
   * and the volatile write makes the complete object visible to other threads.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // The sequence helpers build their own TypeCodes while this lock is held. If that leads
          // back here on the same thread, the call sees __active and gets a recursive TypeCode by
          // id, and that result is not stored.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Nine members at indices 0 to 8, in wire order; id_number uses tk_long, the IDL 32-bit
          // integer that matches Java int.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [9];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "id_number",
            _tcOf_members0,
            null);
          _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          _members0[1] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          _members0[2] = new org.omg.CORBA.StructMember (
            "description",
            _tcOf_members0,
            null);
          _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          _members0[3] = new org.omg.CORBA.StructMember (
            "email_addr",
            _tcOf_members0,
            null);
          _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "overrideGroupUserInfo",
            _tcOf_members0,
            null);
          _tcOf_members0 = WeldaLor.seqOfProjectGroupInfoHelper.type ();
          _members0[5] = new org.omg.CORBA.StructMember (
            "groups",
            _tcOf_members0,
            null);
          _tcOf_members0 = WeldaLor.seqOfBaselineInfoHelper.type ();
          _members0[6] = new org.omg.CORBA.StructMember (
            "baselines",
            _tcOf_members0,
            null);
          _tcOf_members0 = WeldaLor.seqOfProjectIntegrationEnableHelper.type ();
          _members0[7] = new org.omg.CORBA.StructMember (
            "enabled_integration_ids",
            _tcOf_members0,
            null);
          _tcOf_members0 = Caliber.seqOfLongHelper.type ();
          _members0[8] = new org.omg.CORBA.StructMember (
            "enabled_glossaries",
            _tcOf_members0,
            null);
          __typeCode = _orb().create_struct_tc (WeldaLor.ProjectInfoHelper.id (), "ProjectInfo", _members0);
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

  public static WeldaLor.ProjectInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields carry no tags on the wire, so this order alone tells where each value starts, and it
    // must match write exactly.
    WeldaLor.ProjectInfo value = new WeldaLor.ProjectInfo ();
    value.id_number = istream.read_long ();
    value.name = istream.read_string ();
    value.description = istream.read_string ();
    value.email_addr = istream.read_string ();
    value.overrideGroupUserInfo = istream.read_boolean ();
    value.groups = WeldaLor.seqOfProjectGroupInfoHelper.read (istream);
    value.baselines = WeldaLor.seqOfBaselineInfoHelper.read (istream);
    value.enabled_integration_ids = WeldaLor.seqOfProjectIntegrationEnableHelper.read (istream);
    value.enabled_glossaries = Caliber.seqOfLongHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.ProjectInfo value)
  {
    ostream.write_long (value.id_number);
    ostream.write_string (value.name);
    ostream.write_string (value.description);
    ostream.write_string (value.email_addr);
    // The boolean sits between the strings and the sequences; changing its position in write alone
    // would misalign every later field for readers.
    ostream.write_boolean (value.overrideGroupUserInfo);
    WeldaLor.seqOfProjectGroupInfoHelper.write (ostream, value.groups);
    WeldaLor.seqOfBaselineInfoHelper.write (ostream, value.baselines);
    WeldaLor.seqOfProjectIntegrationEnableHelper.write (ostream, value.enabled_integration_ids);
    Caliber.seqOfLongHelper.write (ostream, value.enabled_glossaries);
  }

  //
  // ORB utility method
  //
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
}
