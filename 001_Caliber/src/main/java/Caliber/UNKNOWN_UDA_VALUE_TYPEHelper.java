/*
 * Converts the field-less UNKNOWN_UDA_VALUE_TYPE exception to and from CORBA streams and Any
 * values; its whole wire form is the repository id string. read rejects any other id with MARSHAL,
 * and extract goes through read. type() creates the exception TypeCode lazily under the
 * TypeCode.class lock and caches it in a volatile field.
 */
package Caliber;

final public class UNKNOWN_UDA_VALUE_TYPEHelper {
  private static org.omg.CORBA.ORB orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static UNKNOWN_UDA_VALUE_TYPE read(org.omg.CORBA.portable.InputStream _in) {
    String id = _in.read_string();
    if (!id.equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    UNKNOWN_UDA_VALUE_TYPE _ret = new UNKNOWN_UDA_VALUE_TYPE();
    return _ret;
  }

  /**
   * _s is never read: with no fields, every instance writes the same bytes, only the id.
   */
  public static void write(org.omg.CORBA.portable.OutputStream _out, UNKNOWN_UDA_VALUE_TYPE _s) {
    _out.write_string(id());
  }

  public static void insert(org.omg.CORBA.Any a, UNKNOWN_UDA_VALUE_TYPE s) {
    a.insert_Streamable(new UNKNOWN_UDA_VALUE_TYPEHolder(s));
  }

  public static UNKNOWN_UDA_VALUE_TYPE extract(org.omg.CORBA.Any a) {
    UNKNOWN_UDA_VALUE_TYPE s = UNKNOWN_UDA_VALUE_TYPEHelper.read(a.create_input_stream());
    return s;
  }

  private static volatile org.omg.CORBA.TypeCode typeCode;
  private static boolean initializing;

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (typeCode == null)
        {
          // Zero members, matching the empty wire form that read and write use.
          org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
          typeCode = orb().create_exception_tc(UNKNOWN_UDA_VALUE_TYPEHelper.id(),"UNKNOWN_UDA_VALUE_TYPE",members);
        }
      }
    }
    return typeCode;
  }

  public static String id() {
    return "IDL:Caliber/UNKNOWN_UDA_VALUE_TYPE:1.0";
  }


}
