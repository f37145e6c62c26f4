/*
 * Reads and writes the UNMATCHED_UDA_TYPE_AND_ANY exception, whose wire form is just its
 * repository id because it declares no members. read fails with MARSHAL on any other id, which is
 * how a reply carrying a different exception is caught. insert puts a Holder into the Any, extract
 * decodes through read, and type() caches a field-less exception TypeCode built under a lock.
 */
package Caliber;

final public class UNMATCHED_UDA_TYPE_AND_ANYHelper {
  private static org.omg.CORBA.ORB orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static UNMATCHED_UDA_TYPE_AND_ANY read(org.omg.CORBA.portable.InputStream _in) {
    String id = _in.read_string();
    if (!id.equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    UNMATCHED_UDA_TYPE_AND_ANY _ret = new UNMATCHED_UDA_TYPE_AND_ANY();
    return _ret;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, UNMATCHED_UDA_TYPE_AND_ANY _s) {
    _out.write_string(id());
  }

  /**
   * The Holder's _write and _type go back to this helper, so the Any ends up carrying the id
   * string and the exception TypeCode.
   */
  public static void insert(org.omg.CORBA.Any a, UNMATCHED_UDA_TYPE_AND_ANY s) {
    a.insert_Streamable(new UNMATCHED_UDA_TYPE_AND_ANYHolder(s));
  }

  public static UNMATCHED_UDA_TYPE_AND_ANY extract(org.omg.CORBA.Any a) {
    UNMATCHED_UDA_TYPE_AND_ANY s = UNMATCHED_UDA_TYPE_AND_ANYHelper.read(a.create_input_stream());
    return s;
  }

  private static volatile org.omg.CORBA.TypeCode typeCode;
  private static boolean initializing;

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        // Rechecked after taking the lock, so only the first thread to get here builds the
        // TypeCode.
        if (typeCode == null)
        {
          org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
          typeCode = orb().create_exception_tc(UNMATCHED_UDA_TYPE_AND_ANYHelper.id(),"UNMATCHED_UDA_TYPE_AND_ANY",members);
        }
      }
    }
    return typeCode;
  }

  public static String id() {
    return "IDL:Caliber/UNMATCHED_UDA_TYPE_AND_ANY:1.0";
  }


}
