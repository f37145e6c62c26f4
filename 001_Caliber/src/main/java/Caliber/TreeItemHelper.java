/*
 * Serialises TreeItem to and from CDR in the field order object_id, depth, name, flag, passing
 * object_id to ObjectIDHelper, and converts it to and from Any through TreeItemHolder. type()
 * builds and caches a four-member struct TypeCode and takes the object_id member type from
 * ObjectIDHelper.type().
 */
package Caliber;


/// Tree
public final class TreeItemHelper
{
  private static boolean inited = false;
  private static boolean initing = false;
  private static volatile org.omg.CORBA.TypeCode typeCode;

  private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
  }  // orb

  public static Caliber.TreeItem read (org.omg.CORBA.portable.InputStream in)
  {
    Caliber.TreeItem result = new Caliber.TreeItem ();
    // object_id comes first, so however many bytes ObjectIDHelper consumes decides where depth
    // starts; this helper and ObjectIDHelper must agree on that layout.
    result.object_id = Caliber.ObjectIDHelper.read (in);
    result.depth = in.read_long();
    result.name = in.read_string();
    result.flag = in.read_long();
    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, Caliber.TreeItem s)
  {
    // Unlike TraceInfoHelper, this makes no null check; a null object_id goes straight to
    // ObjectIDHelper.write.
    Caliber.ObjectIDHelper.write (out, s.object_id);
    out.write_long(s.depth);
    out.write_string(s.name);
    out.write_long(s.flag);
  }

  public static void insert (org.omg.CORBA.Any a, Caliber.TreeItem that)
  {
    a.insert_Streamable (new Caliber.TreeItemHolder (that));
  }

  public static Caliber.TreeItem extract (org.omg.CORBA.Any a)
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
          if (initializing)
            // we build self-references lazily
            return orb().create_recursive_tc(id());
          // The flag is set before any member TypeCode is requested, so a nested call back into
          // this method on the same thread returns a recursive TypeCode rather than starting a
          // second build.
          initializing = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = Caliber.ObjectIDHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "object_id",
            _tcOf_members0,
            null);
          _tcOf_members0 = orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "depth",
            _tcOf_members0,
            null);
          _tcOf_members0 = orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[2] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "flag",
            _tcOf_members0,
            null);
          // id() supplies the repository id and TreeItem the simple name; initializing is cleared
          // only after the struct TypeCode is stored.
          typeCode = orb().create_struct_tc (Caliber.TreeItemHelper.id (), "TreeItem", _members0);
          initializing = false;
        }
      }
    }
    return typeCode;
  }

  public static String id ()
  {
    return "IDL:Caliber/TreeItem:1.0";
  }

}
