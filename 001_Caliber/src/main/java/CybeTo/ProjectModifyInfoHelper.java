/*
 * Moves a ProjectModifyInfo between Java and CORBA streams: read and write handle the
 * eProjectFields field id and then an Any holding the new value, and insert and extract reuse the
 * path for Any values. type builds and caches a two-member struct TypeCode.
 */
package CybeTo;

/**
 * Marshals ProjectModifyInfo; write() mirrors read() field for field.
 */
public final class ProjectModifyInfoHelper
{
  private static String  _id = "IDL:CybeTo/ProjectModifyInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.ProjectModifyInfo that)
  {
    // Marshals into a temporary stream and reloads it into the Any with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static CybeTo.ProjectModifyInfo extract (org.omg.CORBA.Any a)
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = CybeTo.eProjectFieldsHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "field_id",
            _tcOf_members0,
            null);
          // The new value is declared as tk_any, so each instance carries its own TypeCode on the
          // wire and values of different types can travel in the same struct.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_any);
          _members0[1] = new org.omg.CORBA.StructMember (
            "new_value",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.ProjectModifyInfoHelper.id (), "ProjectModifyInfo", _members0);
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

  public static CybeTo.ProjectModifyInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.ProjectModifyInfo value = new CybeTo.ProjectModifyInfo ();
    value.field_id = CybeTo.eProjectFieldsHelper.read (istream);
    // read_any restores both the TypeCode and the value, so a caller can check new_value.type()
    // against the field named by field_id before extracting.
    value.new_value = istream.read_any ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.ProjectModifyInfo value)
  {
    CybeTo.eProjectFieldsHelper.write (ostream, value.field_id);
    ostream.write_any (value.new_value);
  }

}
