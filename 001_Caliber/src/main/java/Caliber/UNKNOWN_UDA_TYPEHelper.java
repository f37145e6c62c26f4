/*
 * Marshals the UNKNOWN_UDA_TYPE exception, which carries no data, so on the wire it is only its
 * repository id string. write sends that id, and read checks it. type() builds a field-less
 * exception TypeCode once, locking on TypeCode.class as the other helpers here also do.
 */
package Caliber;

final public class UNKNOWN_UDA_TYPEHelper {
  private static org.omg.CORBA.ORB orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * The id is read and compared before any object is built; a different id raises MARSHAL rather
   * than returning the wrong exception.
   */
  public static UNKNOWN_UDA_TYPE read(org.omg.CORBA.portable.InputStream _in) {
    String id = _in.read_string();
    if (!id.equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    UNKNOWN_UDA_TYPE _ret = new UNKNOWN_UDA_TYPE();
    return _ret;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, UNKNOWN_UDA_TYPE _s) {
    _out.write_string(id());
  }

  public static void insert(org.omg.CORBA.Any a, UNKNOWN_UDA_TYPE s) {
    a.insert_Streamable(new UNKNOWN_UDA_TYPEHolder(s));
  }

  public static UNKNOWN_UDA_TYPE extract(org.omg.CORBA.Any a) {
    UNKNOWN_UDA_TYPE s = UNKNOWN_UDA_TYPEHelper.read(a.create_input_stream());
    return s;
  }

  private static volatile org.omg.CORBA.TypeCode typeCode;
  private static boolean initializing;

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode == null)
    {
      // Second null check inside the lock keeps two threads that both saw null from each building
      // a TypeCode.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (typeCode == null)
        {
          org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
          typeCode = orb().create_exception_tc(UNKNOWN_UDA_TYPEHelper.id(),"UNKNOWN_UDA_TYPE",members);
        }
      }
    }
    return typeCode;
  }

  public static String id() {
    return "IDL:Caliber/UNKNOWN_UDA_TYPE:1.0";
  }


}
