/*
 * Moves TraceInfo values between Java objects, CDR streams and Any, and builds the struct TypeCode
 * for it lazily. read and write walk the ten fields in declaration order and hand the two object
 * ids to CaliberObjectIDHelper. insert wraps the value in a TraceInfoHolder, and extract reads the
 * Any's stream with read. type() asks CaliberObjectIDHelper for a member TypeCode while holding
 * the shared TypeCode.class lock; that lock is reentrant, so a nested helper can initialise inside
 * it.
 */
package Caliber;


/// TRACEABILITY
public final class TraceInfoHelper
{
  private static boolean inited = false;
  private static boolean initing = false;
  private static volatile org.omg.CORBA.TypeCode typeCode;

  private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
  }  // orb

  /**
   * Must mirror write step for step; reading suspect before to_object_project, for example, would
   * take a byte of the long as the boolean and shift every value after it.
   */
  public static Caliber.TraceInfo read (org.omg.CORBA.portable.InputStream in)
  {
    Caliber.TraceInfo result = new Caliber.TraceInfo ();
    result.id_number = in.read_long();
    result.name = in.read_string();
    result.description = in.read_string();
    result.from_object = Caliber.CaliberObjectIDHelper.read (in);
    result.from_object_changed = in.read_boolean();
    result.from_object_project = in.read_long();
    result.to_object = Caliber.CaliberObjectIDHelper.read (in);
    result.to_object_changed = in.read_boolean();
    result.to_object_project = in.read_long();
    result.suspect = in.read_boolean();
    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, Caliber.TraceInfo s)
  {
    out.write_long(s.id_number);
    out.write_string(s.name);
    out.write_string(s.description);
    // A null id stops the write with BAD_PARAM after id_number, name and description are already
    // on the stream, so the stream is left partly written.
    if (s.from_object != null)
      Caliber.CaliberObjectIDHelper.write (out, s.from_object);
    else
      throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
    out.write_boolean(s.from_object_changed);
    out.write_long(s.from_object_project);
    if (s.to_object != null)
      Caliber.CaliberObjectIDHelper.write (out, s.to_object);
    else
      throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
    out.write_boolean(s.to_object_changed);
    out.write_long(s.to_object_project);
    out.write_boolean(s.suspect);
  }

  public static void insert (org.omg.CORBA.Any a, Caliber.TraceInfo that)
  {
    a.insert_Streamable (new Caliber.TraceInfoHolder (that));
  }

  public static Caliber.TraceInfo extract (org.omg.CORBA.Any a)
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
          // This is true only while this same thread is building the TypeCode, because other
          // threads block on the lock; a member's type() that calls back here gets a recursive
          // placeholder for id().
          if (initializing)
            // we build self-references lazily
            return orb().create_recursive_tc(id());
          initializing = true;
          // Ten entries, one per TraceInfo field, in the same order read and write use; a TypeCode
          // whose member order differed from the stream would misdescribe values carried in an
          // Any.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [10];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "id_number",
            _tcOf_members0,
            null);
          _tcOf_members0 = orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[1] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[2] = new org.omg.CORBA.StructMember (
            "description",
            _tcOf_members0,
            null);
          _tcOf_members0 = Caliber.CaliberObjectIDHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "from_object",
            _tcOf_members0,
            null);
          _tcOf_members0 = orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "from_object_changed",
            _tcOf_members0,
            null);
          _tcOf_members0 = orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "from_object_project",
            _tcOf_members0,
            null);
          _tcOf_members0 = Caliber.CaliberObjectIDHelper.type ();
          _members0[6] = new org.omg.CORBA.StructMember (
            "to_object",
            _tcOf_members0,
            null);
          _tcOf_members0 = orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[7] = new org.omg.CORBA.StructMember (
            "to_object_changed",
            _tcOf_members0,
            null);
          _tcOf_members0 = orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[8] = new org.omg.CORBA.StructMember (
            "to_object_project",
            _tcOf_members0,
            null);
          _tcOf_members0 = orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[9] = new org.omg.CORBA.StructMember (
            "suspect",
            _tcOf_members0,
            null);
          // The volatile field is published only after the array is full, so a thread that sees a
          // non-null typeCode without locking gets the finished TypeCode.
          typeCode = orb().create_struct_tc (Caliber.TraceInfoHelper.id (), "TraceInfo", _members0);
          initializing = false;
        }
      }
    }
    return typeCode;
  }

  public static String id ()
  {
    return "IDL:Caliber/TraceInfo:1.0";
  }

}
