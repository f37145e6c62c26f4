/*
 * Marshals RequirementQuery as three CORBA longs in the order session_id, total_pages,
 * total_requirements. That same order is used by read, write and the struct TypeCode built in
 * type(). The TypeCode is created once under the shared TypeCode lock. The __active flag covers
 * re-entry during that build. insert wraps the value in a RequirementQueryHolder, and extract
 * decodes the Any's stream with read.
 */
package CybeTo;

final public class RequirementQueryHelper
{
  private static String  _id = "IDL:CybeTo/RequirementQuery:1.0";
  private static boolean _inited = false;

  public static void insert (org.omg.CORBA.Any a, CybeTo.RequirementQuery that)
  {
    a.insert_Streamable (new CybeTo.RequirementQueryHolder (that));
  }

  public static CybeTo.RequirementQuery extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only during the TypeCode build. A nested call on the same thread gets a recursive
   * TypeCode, not endless recursion.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // tk_long is a 32-bit signed integer, matching Java int. Each of the three members uses
          // it.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "session_id",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "total_pages",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "total_requirements",
            _tcOf_members0,
            null);
          // Member order in this TypeCode must stay the same as the field order in read and write,
          // because the Any machinery decodes by it.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.RequirementQueryHelper.id (), "RequirementQuery", _members0);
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

  public static CybeTo.RequirementQuery read (org.omg.CORBA.portable.InputStream istream)
  {
    // Each call returns a new RequirementQuery filled from three consecutive longs.
    CybeTo.RequirementQuery value = new CybeTo.RequirementQuery ();
    value.session_id = istream.read_long ();
    value.total_pages = istream.read_long ();
    value.total_requirements = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.RequirementQuery value)
  {
    // For example, RequirementQuery(7, 3, 42) is written as the longs 7, 3 and 42, each a 4-byte
    // CDR long.
    ostream.write_long (value.session_id);
    ostream.write_long (value.total_pages);
    ostream.write_long (value.total_requirements);
  }

}
