/*
 * Marshals RequirementModifyInfo as two members in a fixed order: first the eRequirementFields
 * enum through its helper, then the new_value Any written with its own TypeCode. type() builds a
 * two-member struct TypeCode once, under the lock shared with the other helpers. The __active flag
 * turns self-reference during that build into a recursive TypeCode. insert and extract go through
 * the Holder and through read.
 */
package CybeTo;

final public class RequirementModifyInfoHelper
{
  private static String  _id = "IDL:CybeTo/RequirementModifyInfo:1.0";
  private static boolean _inited = false;

  public static void insert (org.omg.CORBA.Any a, CybeTo.RequirementModifyInfo that)
  {
    a.insert_Streamable (new CybeTo.RequirementModifyInfoHolder (that));
  }

  public static CybeTo.RequirementModifyInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the TypeCode below is being built. A nested type() call on the same thread then
   * returns a recursive TypeCode instead of re-entering the build.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // The enum TypeCode is built first. This may run eRequirementFieldsHelper.type() while
          // the shared lock is held.
          _tcOf_members0 = CybeTo.eRequirementFieldsHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "field_id",
            _tcOf_members0,
            null);
          // new_value is declared tk_any, so the struct TypeCode does not fix which kind of value
          // a field change carries. The Any brings its own TypeCode on the wire.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_any);
          _members0[1] = new org.omg.CORBA.StructMember (
            "new_value",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.RequirementModifyInfoHelper.id (), "RequirementModifyInfo", _members0);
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

  public static CybeTo.RequirementModifyInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.RequirementModifyInfo value = new CybeTo.RequirementModifyInfo ();
    value.field_id = CybeTo.eRequirementFieldsHelper.read (istream);
    // Reading must follow write's order: the enum first, then the Any.
    value.new_value = istream.read_any ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.RequirementModifyInfo value)
  {
    CybeTo.eRequirementFieldsHelper.write (ostream, value.field_id);
    // write_any also sends the Any's own TypeCode, so the receiver can decode new_value without
    // knowing field_id.
    ostream.write_any (value.new_value);
  }

}
