/*
 * Marshals RequirementTypeDescriptionInfo as an IDL long followed by an IDL string, and exposes
 * the matching struct TypeCode and repository id. insert goes through a
 * RequirementTypeDescriptionInfoHolder so the Any can stream the value later, and extract rebuilds
 * a new instance by reading the Any's contents with read.
 */
package CybeTo;

public final class RequirementTypeDescriptionInfoHelper
{
  private static String  _id = "IDL:CybeTo/RequirementTypeDescriptionInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.RequirementTypeDescriptionInfo that)
  {
    a.insert_Streamable (new CybeTo.RequirementTypeDescriptionInfoHolder (that));
  }

  public static CybeTo.RequirementTypeDescriptionInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Double-checked lazy build: the first test avoids locking once the TypeCode exists, and the
   * second stops two threads that both saw null from each building it.
   */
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
            // Reached only when this same thread re-enters while __active is set; it then gets a
            // recursive TypeCode that refers to _id.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "type_id",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[1] = new org.omg.CORBA.StructMember (
            "type_description",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.RequirementTypeDescriptionInfoHelper.id (), "RequirementTypeDescriptionInfo", _members0);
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

  public static CybeTo.RequirementTypeDescriptionInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.RequirementTypeDescriptionInfo value = new CybeTo.RequirementTypeDescriptionInfo ();
    value.type_id = istream.read_long ();
    value.type_description = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.RequirementTypeDescriptionInfo value)
  {
    ostream.write_long (value.type_id);
    ostream.write_string (value.type_description);
  }

}
