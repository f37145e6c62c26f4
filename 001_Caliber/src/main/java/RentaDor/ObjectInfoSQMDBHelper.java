/*
 * Marshals ObjectInfoSQMDB to and from CORBA streams and Any values. That record is flatter than
 * ObjectInfo: it carries project_name in place of traces and sequences. read, write and the
 * seven-member type code list fields in one order: id_number, name, description, project,
 * project_name, object_type, object_data.
 */
package RentaDor;

public final class ObjectInfoSQMDBHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static volatile org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  private static boolean _initializing = false;

  /**
   * Decoding is positional: project_name is the string after the project number, so swapping it
   * with description on one side only would exchange their contents.
   */
  public static ObjectInfoSQMDB read (org.omg.CORBA.portable.InputStream _input)
  {
    ObjectInfoSQMDB _result = new ObjectInfoSQMDB();
    _result.id_number = _input.read_long();
    _result.name = _input.read_string();
    _result.description = _input.read_string();
    _result.project = _input.read_long();
    _result.project_name = _input.read_string();
    _result.object_type = Caliber.eObjectTypeHelper.read(_input);
    _result.object_data = _input.read_any();
    return _result;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream _output, ObjectInfoSQMDB _vis_value)
  {
    _output.write_long(_vis_value.id_number);
    _output.write_string(_vis_value.name);
    _output.write_string(_vis_value.description);
    _output.write_long(_vis_value.project);
    _output.write_string(_vis_value.project_name);
    Caliber.eObjectTypeHelper.write(_output, _vis_value.object_type);
    // Written as an Any, so the receiving side gets object_data's own type code together with its
    // value.
    _output.write_any(_vis_value.object_data);
  } // write

  public static void insert (org.omg.CORBA.Any any, ObjectInfoSQMDB _vis_value)
  {
    any.insert_Streamable(new ObjectInfoSQMDBHolder(_vis_value));
  } // insert

  /**
   * Reads directly from the Any's stream without checking its type code against type().
   */
  public static ObjectInfoSQMDB extract (org.omg.CORBA.Any any)
  {
    ObjectInfoSQMDB _vis_value = read(any.create_input_stream());
    return _vis_value;
  } // extract

  public static org.omg.CORBA.TypeCode type ()
  {
    // Built once under the TypeCode.class lock; the volatile field lets later callers return
    // without locking.
    if (_type == null) synchronized (org.omg.CORBA.TypeCode.class)
    {
      if (_type == null)
      {
        // Re-entry on the same thread during construction yields a recursive type code for id()
        // rather than a second build.
        if (_initializing)
          return _orb().create_recursive_tc( id());
        _initializing = true;
        org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[7];
        members[0] = new org.omg.CORBA.StructMember("id_number", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
        members[1] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
        members[2] = new org.omg.CORBA.StructMember("description", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
        members[3] = new org.omg.CORBA.StructMember("project", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
        members[4] = new org.omg.CORBA.StructMember("project_name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
        members[5] = new org.omg.CORBA.StructMember("object_type", Caliber.eObjectTypeHelper.type(), null);
        members[6] = new org.omg.CORBA.StructMember("object_data", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any), null);
        _type = _orb().create_struct_tc(id(), "ObjectInfoSQMDB", members);
        _initializing = false;
      } // if
    } // if
    return _type;
  } // type

  public static String id ()
  {
    return "IDL:RentaDor/ObjectInfoSQMDB:1.0";
  } // id

} // class ObjectInfoSQMDBHelper
