/*
 * Converts BaselineChanges to and from CORBA streams and Any values, and builds its struct
 * TypeCode. read and write visit the five fields in the same order as the TypeCode members,
 * change_type first and depth last, so all three must change together. insert wraps the value in a
 * BaselineChangesHolder, and extract reads it back from the Any's input stream with read.
 */
package CybeTo;

public final class BaselineChangesHelper
{
  private static String  _id = "IDL:CybeTo/BaselineChanges:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.BaselineChanges that)
  {
    a.insert_Streamable (new CybeTo.BaselineChangesHolder (that));
  }

  public static CybeTo.BaselineChanges extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached struct TypeCode. It is volatile so the unlocked null check in type() sees a fully built
   * value.
   */
  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while type() builds the TypeCode, so a call back into type() on the same thread gets a
   * recursive TypeCode instead of looping.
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
          if (__active)
          {
            // Reached only by re-entry on the building thread, because the lock is reentrant.
            // Other threads wait on the lock instead.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          _members0[0] = new org.omg.CORBA.StructMember (
            "change_type",
            Caliber.eChangeTypeHelper.type (),
            null);
          _members0[1] = new org.omg.CORBA.StructMember (
            "requirement_id",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
            null);
          _members0[2] = new org.omg.CORBA.StructMember (
            "requirement_version",
            Caliber.VersionInfoHelper.type (),
            null);
          _members0[3] = new org.omg.CORBA.StructMember (
            "position",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
            null);
          _members0[4] = new org.omg.CORBA.StructMember (
            "depth",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
            null);
          // The cache is set only here, so a caller that saw null and waited on the lock rechecks
          // it and reuses this TypeCode.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.BaselineChangesHelper.id (), "BaselineChanges", _members0);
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

  public static CybeTo.BaselineChanges read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.BaselineChanges value = new CybeTo.BaselineChanges ();
    value.change_type = Caliber.eChangeTypeHelper.read (istream);
    value.requirement_id = istream.read_long ();
    value.requirement_version = Caliber.VersionInfoHelper.read (istream);
    value.position = istream.read_long ();
    value.depth = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.BaselineChanges value)
  {
    Caliber.eChangeTypeHelper.write (ostream, value.change_type);
    ostream.write_long (value.requirement_id);
    // A null version is rejected before it is written, but change_type and requirement_id are
    // already on the stream by then.
    if (value.requirement_version == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
    Caliber.VersionInfoHelper.write (ostream, value.requirement_version);
    ostream.write_long (value.position);
    ostream.write_long (value.depth);
  }

}
