/*
 * Marshals the eUDAModifyPrivilege enumeration for CORBA. write sends its integer value as a
 * 32-bit long, and read maps such a long back through from_int. insert and extract pass the same
 * encoding through an Any. type builds the enum TypeCode with its three member labels once and
 * caches it.
 */
package CybeTo;

public final class eUDAModifyPrivilegeHelper
{
  private static String  _id = "IDL:CybeTo/eUDAModifyPrivilege:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.eUDAModifyPrivilege that)
  {
    // The value is written to a scratch stream, and the Any then reads it back with the enum
    // TypeCode, so the Any holds both the value and its type.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static CybeTo.eUDAModifyPrivilege extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first calls build only one TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (CybeTo.eUDAModifyPrivilegeHelper.id (), "eUDAModifyPrivilege", new String[] { "MODIFY_PRIVILEGE_NONE", "MODIFY_PRIVILEGE_OWNED", "MODIFY_PRIVILEGE_ALL"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.eUDAModifyPrivilege read (org.omg.CORBA.portable.InputStream istream)
  {
    return CybeTo.eUDAModifyPrivilege.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.eUDAModifyPrivilege value)
  {
    // A null value throws BAD_PARAM before anything reaches the stream.
    if ( value == null )
      throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
    ostream.write_long (value.value ());
  }

}
