/*
 * Marshals AdaptorObjectID as its eObjectType through eObjectTypeHelper followed by a
 * self-describing Any for user_data. The Any accessors go through the holder and the stream.
 * type() lazily builds a struct TypeCode with an enum-typed member and a tk_any member, and uses
 * the initing flag to return a recursive TypeCode on re-entry.
 */
package Caliber;

public final class AdaptorObjectIDHelper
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

  public static Caliber.AdaptorObjectID read(org.omg.CORBA.portable.InputStream istream)
  {
    Caliber.AdaptorObjectID value = new Caliber.AdaptorObjectID();
    value.object_type = Caliber.eObjectTypeHelper.read(istream);
    // read_any decodes the Any with its own TypeCode, so user_data can hold a value of any IDL
    // type.
    value.user_data = istream.read_any();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, Caliber.AdaptorObjectID value)
  {
    Caliber.eObjectTypeHelper.write(ostream, value.object_type);
    // write_any sends the Any's TypeCode with its value, which is what lets read_any rebuild it
    // without knowing the type in advance.
    ostream.write_any(value.user_data);
  }

  //  public accessors for primitive operations
  static public void insert(org.omg.CORBA.Any any, Caliber.AdaptorObjectID value)
  {
    any.insert_Streamable(new Caliber.AdaptorObjectIDHolder(value));
  }

  static public Caliber.AdaptorObjectID extract(org.omg.CORBA.Any any)
  {
    Caliber.AdaptorObjectID v;
    v = read(any.create_input_stream());
    return v;
  }

  static public org.omg.CORBA.TypeCode type()
  {
    if(typeCode == null)
    {
      synchronized(org.omg.CORBA.TypeCode.class)
      {
        if(typeCode == null)
        {
          // A re-entrant call on the same thread during construction gets a recursive placeholder
          // instead of recursing.
          if(initing)
            return orb().create_recursive_tc(id());
          initing = true;
          org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
          members[0] = new org.omg.CORBA.StructMember("object_type", Caliber.eObjectTypeHelper.type(), null);
          // The tk_any member type matches the write_any and read_any pair used for user_data.
          members[1] = new org.omg.CORBA.StructMember("user_data", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any), null);
          typeCode = orb().create_struct_tc(id(), "AdaptorObjectID", members);
          initing = false;
        }
      }
    }
    return typeCode;
  }

  public static String id()
  {
    return "IDL:Caliber/AdaptorObjectID:1.0";
  }

}
