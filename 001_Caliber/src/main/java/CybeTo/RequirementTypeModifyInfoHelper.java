/*
 * Marshals RequirementTypeModifyInfo as an eRequirementTypeFields value followed by an Any, and
 * builds the struct TypeCode describing that pair. Because new_value is an Any, write_any sends
 * its own TypeCode alongside the data, so the receiver can decode whatever type was inserted
 * without this helper knowing it. insert and extract move the whole struct through an Any via
 * RequirementTypeModifyInfoHolder and read.
 */
package CybeTo;

public final class RequirementTypeModifyInfoHelper
{
  private static String  _id = "IDL:CybeTo/RequirementTypeModifyInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.RequirementTypeModifyInfo that)
  {
    a.insert_Streamable (new CybeTo.RequirementTypeModifyInfoHolder (that));
  }

  public static CybeTo.RequirementTypeModifyInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Built lazily and cached; volatile so the unlocked null check in type() sees only a completed
   * TypeCode.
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
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = CybeTo.eRequirementTypeFieldsHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "field_id",
            _tcOf_members0,
            null);
          // With tk_any the member's type is fixed only as any, and the concrete type travels
          // inside each value.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_any);
          _members0[1] = new org.omg.CORBA.StructMember (
            "new_value",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.RequirementTypeModifyInfoHelper.id (), "RequirementTypeModifyInfo", _members0);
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

  public static CybeTo.RequirementTypeModifyInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.RequirementTypeModifyInfo value = new CybeTo.RequirementTypeModifyInfo ();
    // field_id is decoded by eRequirementTypeFieldsHelper before the Any, matching the order write
    // uses.
    value.field_id = CybeTo.eRequirementTypeFieldsHelper.read (istream);
    value.new_value = istream.read_any ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.RequirementTypeModifyInfo value)
  {
    CybeTo.eRequirementTypeFieldsHelper.write (ostream, value.field_id);
    ostream.write_any (value.new_value);
  }

}
