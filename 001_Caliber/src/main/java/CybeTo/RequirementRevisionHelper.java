/*
 * Marshals RequirementRevision as seven members in declaration order. These are a long, a string,
 * a long, a string, a boolean, a VersionInfo struct and a RequirementChange sequence. read, write
 * and the struct TypeCode built by type() must keep this order. The nested VersionInfo and
 * sequence parts are delegated to their own helpers. type() builds the TypeCode once under the
 * shared TypeCode lock, and __active makes self-reference during that build yield a recursive
 * TypeCode. insert and extract go through RequirementRevisionHolder and read.
 */
package CybeTo;

final public class RequirementRevisionHelper
{
  private static String  _id = "IDL:CybeTo/RequirementRevision:1.0";
  private static boolean _inited = false;

  public static void insert (org.omg.CORBA.Any a, CybeTo.RequirementRevision that)
  {
    a.insert_Streamable (new CybeTo.RequirementRevisionHolder (that));
  }

  public static CybeTo.RequirementRevision extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Read and written only under the lock. While it is true, a nested type() call on this thread
   * returns create_recursive_tc for this id instead of rebuilding.
   */
  private static boolean __active = false;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // a self-reference while the struct TypeCode is being built
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Seven members. Each index below must match the field's position in read and write.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "user_id_number",
            _tcOf_members0,
            null);
          // Both user_name and user_comment are unbounded tk_string members.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[1] = new org.omg.CORBA.StructMember (
            "user_name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "date_time",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[3] = new org.omg.CORBA.StructMember (
            "user_comment",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "major_version_change",
            _tcOf_members0,
            null);
          // VersionInfoHelper.type() and the sequence helper's type() run while this thread holds
          // the shared lock. Reentrancy lets them take it again.
          _tcOf_members0 = Caliber.VersionInfoHelper.type ();
          _members0[5] = new org.omg.CORBA.StructMember (
            "requirement_version",
            _tcOf_members0,
            null);
          _tcOf_members0 = CybeTo.seqOfRequirementChangeHelper.type ();
          _members0[6] = new org.omg.CORBA.StructMember (
            "changes",
            _tcOf_members0,
            null);
          // Published through the volatile field before __active is cleared, so later callers skip
          // the build.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.RequirementRevisionHelper.id (), "RequirementRevision", _members0);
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

  public static CybeTo.RequirementRevision read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are decoded in the exact order write emits them. A new struct is returned each time.
    CybeTo.RequirementRevision value = new CybeTo.RequirementRevision ();
    value.user_id_number = istream.read_long ();
    value.user_name = istream.read_string ();
    value.date_time = istream.read_long ();
    value.user_comment = istream.read_string ();
    value.major_version_change = istream.read_boolean ();
    value.requirement_version = Caliber.VersionInfoHelper.read (istream);
    // The sequence helper returns the decoded RequirementChange array.
    value.changes = CybeTo.seqOfRequirementChangeHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.RequirementRevision value)
  {
    // The first five fields are written before the null check below. A null requirement_version
    // therefore raises BAD_PARAM after those five fields are already in the stream.
    ostream.write_long (value.user_id_number);
    ostream.write_string (value.user_name);
    ostream.write_long (value.date_time);
    ostream.write_string (value.user_comment);
    ostream.write_boolean (value.major_version_change);
    // Only requirement_version is checked here. The string fields and changes go to the stream or
    // the sequence helper as they are.
    if (value.requirement_version == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
    Caliber.VersionInfoHelper.write (ostream, value.requirement_version);
    // The changes array is written last, after the VersionInfo, matching read.
    CybeTo.seqOfRequirementChangeHelper.write (ostream, value.changes);
  }

}
