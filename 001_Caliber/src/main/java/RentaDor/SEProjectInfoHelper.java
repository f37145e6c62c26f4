/*
 * Marshals the SEProjectInfo struct for CORBA as a long followed by two strings, name and then
 * description. insert wraps the value in an SEProjectInfoHolder for an Any, and extract reads a
 * new instance from the Any's input stream. type builds the three-member struct TypeCode once
 * under a class-wide lock and caches it in a volatile static.
 */
package RentaDor;



public final class SEProjectInfoHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static volatile org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
	return org.omg.CORBA.ORB.init();
  }
  public static void insert (org.omg.CORBA.Any a, RentaDor.SEProjectInfo that)
  {
    a.insert_Streamable (new RentaDor.SEProjectInfoHolder (that));
  }

  public static RentaDor.SEProjectInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        synchronized (org.omg.CORBA.TypeCode.class)
	{

          if (_type == null)
          {
         // Only the thread already building the TypeCode can get here, since the lock is
         // reentrant. It returns a recursive TypeCode for this repository id.
         if (_initing)
              return org.omg.CORBA.ORB.init().create_recursive_tc(id());
         _initing = true;
            _type = _orb().create_struct_tc (RentaDor.SEProjectInfoHelper.id (), "SEProjectInfo", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember (
                    "id_number",
                    _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
                    null), new org.omg.CORBA.StructMember (
                    "name",
                    _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
                    null), new org.omg.CORBA.StructMember (
                    "description",
                    _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
                    null)});
     _initing = false;
          }
         }
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:RentaDor/SEProjectInfo:1.0";
  }

  /**
   * name and description are both strings, so they are told apart only by position. The first
   * string read becomes name and the second becomes description, matching write.
   */
  public static RentaDor.SEProjectInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    RentaDor.SEProjectInfo value = new RentaDor.SEProjectInfo ();
    value.id_number = istream.read_long ();
    value.name = istream.read_string ();
    value.description = istream.read_string ();
    return value;
  }

  /**
   * The order written here is the wire contract that read and remote peers rely on.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, RentaDor.SEProjectInfo value)
  {
    ostream.write_long (value.id_number);
    ostream.write_string (value.name);
    ostream.write_string (value.description);
  }

}
