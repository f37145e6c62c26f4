/*
 * Marshals the UNMATCHED_UDA_TYPE_AND_MODIFY exception, which has no members, so write emits only
 * the repository id and read only checks it. A mismatched id on read throws MARSHAL. extract reads
 * the Any's stream through read, insert wraps the value in its Holder, and type() builds the
 * exception TypeCode once under the TypeCode.class lock and caches it.
 */
package Caliber;

final public class UNMATCHED_UDA_TYPE_AND_MODIFYHelper {
  private static org.omg.CORBA.ORB orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static UNMATCHED_UDA_TYPE_AND_MODIFY read(org.omg.CORBA.portable.InputStream _in) {
    String id = _in.read_string();
    if (!id.equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    UNMATCHED_UDA_TYPE_AND_MODIFY _ret = new UNMATCHED_UDA_TYPE_AND_MODIFY();
    return _ret;
  }

  /**
   * The argument is ignored; an exception with no fields is fully described by its id.
   */
  public static void write(org.omg.CORBA.portable.OutputStream _out, UNMATCHED_UDA_TYPE_AND_MODIFY _s) {
    _out.write_string(id());
  }

  public static void insert(org.omg.CORBA.Any a, UNMATCHED_UDA_TYPE_AND_MODIFY s) {
    a.insert_Streamable(new UNMATCHED_UDA_TYPE_AND_MODIFYHolder(s));
  }

  public static UNMATCHED_UDA_TYPE_AND_MODIFY extract(org.omg.CORBA.Any a) {
    UNMATCHED_UDA_TYPE_AND_MODIFY s = UNMATCHED_UDA_TYPE_AND_MODIFYHelper.read(a.create_input_stream());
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
          org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
          // An empty member array gives a TypeCode with zero fields, matching read and write.
          typeCode = orb().create_exception_tc(UNMATCHED_UDA_TYPE_AND_MODIFYHelper.id(),"UNMATCHED_UDA_TYPE_AND_MODIFY",members);
        }
      }
    }
    return typeCode;
  }

  public static String id() {
    return "IDL:Caliber/UNMATCHED_UDA_TYPE_AND_MODIFY:1.0";
  }


}
