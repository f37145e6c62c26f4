/*
 * Moves the field-less USER_CAN_NOT_CHANGE_PASSWORD exception across CORBA streams and Any values
 * as nothing but its repository id string. read checks that id and throws MARSHAL on a mismatch;
 * extract goes through read, and insert wraps the value in its Holder. type() lazily creates the
 * exception TypeCode, with a volatile cache and a second null check under the TypeCode.class lock.
 */
package Caliber;

final public class USER_CAN_NOT_CHANGE_PASSWORDHelper {
  private static org.omg.CORBA.ORB orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * The returned exception is a new instance built with the no-argument constructor, so a reason
   * given on the sending side is not carried across.
   */
  public static USER_CAN_NOT_CHANGE_PASSWORD read(org.omg.CORBA.portable.InputStream _in) {
    String id = _in.read_string();
    if (!id.equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    USER_CAN_NOT_CHANGE_PASSWORD _ret = new USER_CAN_NOT_CHANGE_PASSWORD();
    return _ret;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, USER_CAN_NOT_CHANGE_PASSWORD _s) {
    _out.write_string(id());
  }

  public static void insert(org.omg.CORBA.Any a, USER_CAN_NOT_CHANGE_PASSWORD s) {
    a.insert_Streamable(new USER_CAN_NOT_CHANGE_PASSWORDHolder(s));
  }

  public static USER_CAN_NOT_CHANGE_PASSWORD extract(org.omg.CORBA.Any a) {
    USER_CAN_NOT_CHANGE_PASSWORD s = USER_CAN_NOT_CHANGE_PASSWORDHelper.read(a.create_input_stream());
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
          // The name and id passed here are what the TypeCode reports; they must agree with id()
          // for read's check to match.
          typeCode = orb().create_exception_tc(USER_CAN_NOT_CHANGE_PASSWORDHelper.id(),"USER_CAN_NOT_CHANGE_PASSWORD",members);
        }
      }
    }
    return typeCode;
  }

  public static String id() {
    return "IDL:Caliber/USER_CAN_NOT_CHANGE_PASSWORD:1.0";
  }


}
