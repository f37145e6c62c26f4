/*
 * Marshals ProjectIntegrationEnable, an int followed by a boolean, over CORBA streams and Anys,
 * and builds its struct TypeCode. Unlike the other helpers here, insert writes the value into an
 * output stream from the Any and loads it back with read_value under this type's TypeCode. extract
 * reads straight from the Any's input stream.
 */
package WeldaLor;

public final class ProjectIntegrationEnableHelper
{
  private static String  _id = "IDL:WeldaLor/ProjectIntegrationEnable:1.0";

  public static void insert (org.omg.CORBA.Any a, WeldaLor.ProjectIntegrationEnable that)
  {
    // The value goes into the Any in marshalled form; the ORB cannot marshal an Any that holds a
    // Streamable of a constructed type.
    org.omg.CORBA.portable.OutputStream _out = a.create_output_stream();
    // write followed by read_value leaves the Any holding the encoded bytes together with type(),
    // so extract and read must agree with write on field order.
    write(_out, that);
    a.read_value(_out.create_input_stream(), type());
  }

  public static WeldaLor.ProjectIntegrationEnable extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Built lazily once under the shared TypeCode.class lock; a re-entrant call during the build
   * gets an uncached recursive TypeCode by id.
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
          // Two members in wire order: integration_id_number as tk_long (32-bit) and
          // enable_integration as tk_boolean.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "integration_id_number",
            _tcOf_members0,
            null);
          _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "enable_integration",
            _tcOf_members0,
            null);
          __typeCode = _orb().create_struct_tc (WeldaLor.ProjectIntegrationEnableHelper.id (), "ProjectIntegrationEnable", _members0);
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

  public static WeldaLor.ProjectIntegrationEnable read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.ProjectIntegrationEnable value = new WeldaLor.ProjectIntegrationEnable ();
    value.integration_id_number = istream.read_long ();
    value.enable_integration = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.ProjectIntegrationEnable value)
  {
    ostream.write_long (value.integration_id_number);
    ostream.write_boolean (value.enable_integration);
  }

  //
  // ORB utility method
  //
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
}
