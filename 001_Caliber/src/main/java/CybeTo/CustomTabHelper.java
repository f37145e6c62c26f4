/*
 * Streams CustomTab to and from CORBA streams and Any values, and builds its struct TypeCode once,
 * then caches it. read and write handle name, icon, then tab_items, the same order as the TypeCode
 * members. The byte array and the TabItem array are passed to osIconHelper and seqOfTabItemHelper,
 * which decide how each is laid out.
 */
package CybeTo;

public final class CustomTabHelper
{
  private static String  _id = "IDL:CybeTo/CustomTab:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.CustomTab that)
  {
    a.insert_Streamable (new CybeTo.CustomTabHolder (that));
  }

  public static CybeTo.CustomTab extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Builds the three-member TypeCode once under a lock on TypeCode.class. A re-entry on the same
   * thread while __active is set gets a recursive TypeCode for this id.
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
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null);
          // The icon's type, reading and writing all go through osIconHelper, which keeps its
          // description and encoding in one place.
          _members0[1] = new org.omg.CORBA.StructMember (
            "icon",
            Caliber.osIconHelper.type (),
            null);
          _members0[2] = new org.omg.CORBA.StructMember (
            "tab_items",
            CybeTo.seqOfTabItemHelper.type (),
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.CustomTabHelper.id (), "CustomTab", _members0);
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

  public static CybeTo.CustomTab read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.CustomTab value = new CybeTo.CustomTab ();
    value.name = istream.read_string ();
    value.icon = Caliber.osIconHelper.read (istream);
    value.tab_items = CybeTo.seqOfTabItemHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.CustomTab value)
  {
    ostream.write_string (value.name);
    Caliber.osIconHelper.write (ostream, value.icon);
    CybeTo.seqOfTabItemHelper.write (ostream, value.tab_items);
  }

}
