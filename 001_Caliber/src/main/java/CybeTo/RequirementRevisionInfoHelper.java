/*
 * Marshals RequirementRevisionInfo to and from CORBA streams and Any values, and builds its
 * TypeCode. read and write handle id_number as a 32-bit IDL long and then pass the revision array
 * to seqOfRequirementRevisionHelper, so both must keep the member order that type() lists. insert
 * wraps the value in a RequirementRevisionInfoHolder, while extract just reads from the Any's
 * input stream.
 */
package CybeTo;

public final class RequirementRevisionInfoHelper
{
  private static String  _id = "IDL:CybeTo/RequirementRevisionInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.RequirementRevisionInfo that)
  {
    a.insert_Streamable (new CybeTo.RequirementRevisionInfoHolder (that));
  }

  public static CybeTo.RequirementRevisionInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Built on the first call to type() and then reused; volatile so the unlocked first check in
   * type() sees only a fully published TypeCode.
   */
  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // __active is true only while this thread is still building the TypeCode inside the
          // lock, so reaching it here means a member type refers back to this struct, and that
          // caller gets a recursive placeholder instead of looping.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "id_number",
            _tcOf_members0,
            null);
          _tcOf_members0 = CybeTo.seqOfRequirementRevisionHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "revision_history",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.RequirementRevisionInfoHelper.id (), "RequirementRevisionInfo", _members0);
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

  public static CybeTo.RequirementRevisionInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.RequirementRevisionInfo value = new CybeTo.RequirementRevisionInfo ();
    value.id_number = istream.read_long ();
    value.revision_history = CybeTo.seqOfRequirementRevisionHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.RequirementRevisionInfo value)
  {
    ostream.write_long (value.id_number);
    CybeTo.seqOfRequirementRevisionHelper.write (ostream, value.revision_history);
  }

}
