/*
 * Converts ProductUsage between its Java fields and CORBA stream form and builds the matching
 * struct TypeCode. write emits the eight fields in declaration order: the four strings, then the
 * two enums through their helpers, then the two ints. read consumes them in exactly that order, so
 * read, write and the member list in type() must change together. insert and extract reuse read
 * and write through ProductUsageHolder and the Any's input stream.
 */
package WeldaLor;

public final class ProductUsageHelper
{
  private static String  _id = "IDL:WeldaLor/ProductUsage:1.0";

  public static void insert (org.omg.CORBA.Any a, WeldaLor.ProductUsage that)
  {
    a.insert_Streamable (new WeldaLor.ProductUsageHolder (that));
  }

  public static WeldaLor.ProductUsage extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Lazily builds and caches the TypeCode under a lock on TypeCode.class, which every helper shown
   * here shares. The unlocked null check lets later calls return the cached value without locking.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // This flag is set only while this thread is inside the build below. If
          // eLoginStatusHelper.type() or eLicenseTypeHelper.type() led back here, the caller would
          // get an uncached recursive TypeCode by id instead of recursing forever.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // There is one StructMember per field, at indices 0 to 7, matching the read and write
          // order; tk_long is the IDL 32-bit integer used for the Java int fields.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          _members0[0] = new org.omg.CORBA.StructMember (
            "user_id",
            _tcOf_members0,
            null);
          _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          _members0[1] = new org.omg.CORBA.StructMember (
            "ip_addr",
            _tcOf_members0,
            null);
          _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          _members0[2] = new org.omg.CORBA.StructMember (
            "product_code",
            _tcOf_members0,
            null);
          _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          _members0[3] = new org.omg.CORBA.StructMember (
            "application_name",
            _tcOf_members0,
            null);
          _tcOf_members0 = WeldaLor.eLoginStatusHelper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "login_status",
            _tcOf_members0,
            null);
          _tcOf_members0 = WeldaLor.eLicenseTypeHelper.type ();
          _members0[5] = new org.omg.CORBA.StructMember (
            "license_type",
            _tcOf_members0,
            null);
          _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "log_in",
            _tcOf_members0,
            null);
          _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
          _members0[7] = new org.omg.CORBA.StructMember (
            "log_out",
            _tcOf_members0,
            null);
          __typeCode = _orb().create_struct_tc (WeldaLor.ProductUsageHelper.id (), "ProductUsage", _members0);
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

  /**
   * Starts from a default-constructed object and overwrites every field, so each value comes from
   * the stream and none of the defaults survive.
   */
  public static WeldaLor.ProductUsage read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.ProductUsage value = new WeldaLor.ProductUsage ();
    value.user_id = istream.read_string ();
    value.ip_addr = istream.read_string ();
    value.product_code = istream.read_string ();
    value.application_name = istream.read_string ();
    value.login_status = WeldaLor.eLoginStatusHelper.read (istream);
    value.license_type = WeldaLor.eLicenseTypeHelper.read (istream);
    value.log_in = istream.read_long ();
    value.log_out = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.ProductUsage value)
  {
    ostream.write_string (value.user_id);
    ostream.write_string (value.ip_addr);
    ostream.write_string (value.product_code);
    ostream.write_string (value.application_name);
    WeldaLor.eLoginStatusHelper.write (ostream, value.login_status);
    WeldaLor.eLicenseTypeHelper.write (ostream, value.license_type);
    ostream.write_long (value.log_in);
    ostream.write_long (value.log_out);
  }

  //
  // ORB utility method
  //
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
}
