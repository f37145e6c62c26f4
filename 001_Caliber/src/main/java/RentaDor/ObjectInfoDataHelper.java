/*
 * Converts ObjectInfoData to and from CORBA streams and Any values, and builds its struct type
 * code. read and write move the four strings in one fixed order, insert sends Any marshalling back
 * through write by way of the holder, and type() builds a single shared TypeCode on first use.
 */
package RentaDor;

public final class ObjectInfoDataHelper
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
   * Fields are read in the same order write sends them; reordering one side alone would shift
   * every string into the wrong field.
   */
  public static ObjectInfoData read (org.omg.CORBA.portable.InputStream _input)
  {
    ObjectInfoData _result = new ObjectInfoData();
    _result.project_name = _input.read_string();
    _result.project_description = _input.read_string();
    _result.last_change_date = _input.read_string();
    _result.last_change_by = _input.read_string();
    return _result;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream _output, ObjectInfoData _vis_value)
  {
    _output.write_string(_vis_value.project_name);
    _output.write_string(_vis_value.project_description);
    _output.write_string(_vis_value.last_change_date);
    _output.write_string(_vis_value.last_change_by);
  } // write

  /**
   * The Any keeps an ObjectInfoDataHolder, so its later marshalling runs through write and its
   * type is reported by type().
   */
  public static void insert (org.omg.CORBA.Any any, ObjectInfoData _vis_value)
  {
    any.insert_Streamable(new ObjectInfoDataHolder(_vis_value));
  } // insert

  /**
   * Decodes the Any's contents straight from its input stream; the Any's type code is not compared
   * with type() first.
   */
  public static ObjectInfoData extract (org.omg.CORBA.Any any)
  {
    ObjectInfoData _vis_value = read(any.create_input_stream());
    return _vis_value;
  } // extract

  public static org.omg.CORBA.TypeCode type ()
  {
    // Double-checked lazy init: the volatile _type lets later calls skip the lock, and the lock is
    // on TypeCode.class, which the other helpers here also use.
    if (_type == null) synchronized (org.omg.CORBA.TypeCode.class)
    {
      if (_type == null)
      {
        // The monitor is reentrant, so if building the members calls back here on the same thread,
        // a recursive type code for id() is returned instead of looping.
        if (_initializing)
          return _orb().create_recursive_tc( id());
        _initializing = true;
        org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];
        members[0] = new org.omg.CORBA.StructMember("project_name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
        members[1] = new org.omg.CORBA.StructMember("project_description", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
        members[2] = new org.omg.CORBA.StructMember("last_change_date", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
        members[3] = new org.omg.CORBA.StructMember("last_change_by", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
        _type = _orb().create_struct_tc(id(), "ObjectInfoData", members);
        _initializing = false;
      } // if
    } // if
    return _type;
  } // type

  public static String id ()
  {
    return "IDL:RentaDor/ObjectInfoData:1.0";
  } // id

} // class ObjectInfoDataHelper
