/*
 * Converts ServerInfo values to and from the CORBA wire format and to and from Any, and builds the
 * matching TypeCode the first time it is asked for. read and write handle the four string fields
 * in one fixed order. insert wraps the value in a ServerInfoHolder so the Any streams it through
 * write, and extract reads it back with read. type() caches its result in a volatile field, so
 * later calls return it without taking the lock.
 */
package Caliber;


// Information about the caliber server.
public final class ServerInfoHelper
{
  private static boolean inited = false;
  private static boolean initing = false;
  private static volatile org.omg.CORBA.TypeCode typeCode;

  private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
  }  // orb

  /**
   * Fields are read in exactly the order write emits them; the stream carries no field names, so
   * changing either order on its own misreads every later string.
   */
  public static Caliber.ServerInfo read (org.omg.CORBA.portable.InputStream in)
  {
    Caliber.ServerInfo result = new Caliber.ServerInfo ();
    result.name = in.read_string();
    result.ipAddress = in.read_string();
    result.productVersion = in.read_string();
    result.fileVersion = in.read_string();
    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, Caliber.ServerInfo s)
  {
    out.write_string(s.name);
    out.write_string(s.ipAddress);
    out.write_string(s.productVersion);
    out.write_string(s.fileVersion);
  }

  public static void insert (org.omg.CORBA.Any a, Caliber.ServerInfo that)
  {
    a.insert_Streamable (new Caliber.ServerInfoHolder (that));
  }

  public static Caliber.ServerInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static boolean initializing;

  /**
   * Double-checked caching under a lock on TypeCode.class, the same monitor the other helpers here
   * use. The initializing flag makes a re-entrant call on the same thread get a recursive TypeCode
   * for id() instead of starting the build again.
   */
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
          initializing = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[1] = new org.omg.CORBA.StructMember (
            "ipAddress",
            _tcOf_members0,
            null);
          _tcOf_members0 = orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[2] = new org.omg.CORBA.StructMember (
            "productVersion",
            _tcOf_members0,
            null);
          _tcOf_members0 = orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[3] = new org.omg.CORBA.StructMember (
            "fileVersion",
            _tcOf_members0,
            null);
          typeCode = orb().create_struct_tc (Caliber.ServerInfoHelper.id (), "ServerInfo", _members0);
          initializing = false;
        }
      }
    }
    return typeCode;
  }

  public static String id ()
  {
    return "IDL:Caliber/ServerInfo:1.0";
  }

}
