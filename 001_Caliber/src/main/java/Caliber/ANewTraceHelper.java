/*
 * Marshals ANewTrace field by field in declaration order: the two ObjectIDs through
 * ObjectIDHelper, then name and description as strings. read and write must keep that order, which
 * also matches the members of the struct TypeCode that type() builds lazily. The initing flag
 * makes a re-entrant type() call during construction return a recursive TypeCode.
 */
package Caliber;

import org.omg.CORBA.TypeCode;

public final class ANewTraceHelper
{

  //  private static variables
  private static boolean inited = false;

  private static boolean initing = false;

  private static volatile org.omg.CORBA.TypeCode typeCode = null;

  //  private static utility methods
  private static org.omg.CORBA.ORB orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static Caliber.ANewTrace read(org.omg.CORBA.portable.InputStream istream)
  {
    Caliber.ANewTrace value = new Caliber.ANewTrace();
    value.from_object = Caliber.ObjectIDHelper.read(istream);
    // The same helper decodes both ids, so only their position tells from_object and to_object
    // apart.
    value.to_object = Caliber.ObjectIDHelper.read(istream);
    // No struct id or length is read first; the strings follow the ids at once.
    value.name = istream.read_string();
    value.description = istream.read_string();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, Caliber.ANewTrace value)
  {
    // The ids go to ObjectIDHelper with no null check here, while the ANewTrace defaults leave
    // them null.
    Caliber.ObjectIDHelper.write(ostream, value.from_object);
    Caliber.ObjectIDHelper.write(ostream, value.to_object);
    ostream.write_string(value.name);
    ostream.write_string(value.description);
  }

  //  public accessors for primitive operations
  static public void insert(org.omg.CORBA.Any any, Caliber.ANewTrace value)
  {
    any.insert_Streamable(new Caliber.ANewTraceHolder(value));
  }

  static public Caliber.ANewTrace extract(org.omg.CORBA.Any any)
  {
    Caliber.ANewTrace v;
    v = read(any.create_input_stream());
    return v;
  }

  static public org.omg.CORBA.TypeCode type()
  {
    if(typeCode == null)
    {
      synchronized(TypeCode.class)
      {
        if(typeCode == null)
        {
          // Only the same thread can get here, re-entering through a member helper's type() while
          // initing is set.
          if(initing)
            return orb().create_recursive_tc(id());
          initing = true;
          org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];
          // ObjectIDHelper.type() runs inside this lock, so its construction happens while initing
          // is true.
          members[0] = new org.omg.CORBA.StructMember("from_object", Caliber.ObjectIDHelper.type(), null);
          members[1] = new org.omg.CORBA.StructMember("to_object", Caliber.ObjectIDHelper.type(), null);
          members[2] = new org.omg.CORBA.StructMember("name", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
          members[3] = new org.omg.CORBA.StructMember("description", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
          // Member order must match the read and write order above.
          typeCode = orb().create_struct_tc(id(), "ANewTrace", members);
          initing = false;
        }
      }
    }
    return typeCode;
  }

  public static String id()
  {
    return "IDL:Caliber/ANewTrace:1.0";
  }

}
