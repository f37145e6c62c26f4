/*
 * Marshals the ProjectInfo struct for CORBA. read and write move its fields in one fixed order: a
 * long id_number, then a sequence of longs through seqOfLongHelper. insert wraps a value in a
 * ProjectInfoHolder so an Any can stream it, and extract reads a fresh copy back from the Any's
 * input stream. type builds the struct TypeCode on first use and caches it in a volatile static
 * that later callers share.
 */
package RentaDor;



public final class ProjectInfoHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static volatile org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
	return org.omg.CORBA.ORB.init();
  }
  public static void insert (org.omg.CORBA.Any a, RentaDor.ProjectInfo that)
  {
    a.insert_Streamable (new RentaDor.ProjectInfoHolder (that));
  }

  public static RentaDor.ProjectInfo extract (org.omg.CORBA.Any a)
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
         // Java monitors are reentrant, so this branch is reached only when the same thread calls
         // type() again while the struct TypeCode is still being built; it returns a recursive
         // TypeCode for this id rather than recursing without end.
         if (_initing)
              return org.omg.CORBA.ORB.init().create_recursive_tc(id());
         _initing = true;
            _type = _orb().create_struct_tc (RentaDor.ProjectInfoHelper.id (), "ProjectInfo", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember (
                    "id_number",
                    _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
                    null), new org.omg.CORBA.StructMember (
                    "se_project_ids",
                    RentaDor.seqOfLongHelper.type (),
                    null)});
     _initing = false;
          }
         }
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:RentaDor/ProjectInfo:1.0";
  }

  /**
   * The stream carries no field names, so this order must match write exactly: the first long
   * becomes id_number and the rest is read as the sequence.
   */
  public static RentaDor.ProjectInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    RentaDor.ProjectInfo value = new RentaDor.ProjectInfo ();
    value.id_number = istream.read_long ();
    value.se_project_ids = RentaDor.seqOfLongHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, RentaDor.ProjectInfo value)
  {
    ostream.write_long (value.id_number);
    RentaDor.seqOfLongHelper.write (ostream, value.se_project_ids);
  }

}
