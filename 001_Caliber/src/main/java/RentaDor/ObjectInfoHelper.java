/*
 * Marshals ObjectInfo to and from CORBA streams and Any values and builds its ten-member struct
 * type code. Primitive fields go through the stream directly, while the type, traces and three
 * sequences delegate to the matching Caliber helpers, and object_data travels as a nested Any.
 * read and write must keep the same field order, which also matches the member order in type().
 */
package RentaDor;

public final class ObjectInfoHelper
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
   * Wire order is id_number, name, description, project, type, trace_info, the three sequences,
   * then object_data; each int is read as a 32-bit IDL long, and any change must be mirrored in
   * write and type().
   */
  public static ObjectInfo read (org.omg.CORBA.portable.InputStream _input)
  {
    ObjectInfo _result = new ObjectInfo();
    _result.id_number = _input.read_long();
    _result.name = _input.read_string();
    _result.description = _input.read_string();
    _result.project = _input.read_long();
    _result.type = Caliber.eObjectTypeHelper.read(_input);
    _result.trace_info = Caliber.TracesHelper.read(_input);
    _result.uda_values = Caliber.seqOfUDAValueHelper.read(_input);
    _result.document_references = Caliber.seqOfDocumentReferenceInfoHelper.read(_input);
    _result.group_member_info = Caliber.seqOfGroupMembershipInfoHelper.read(_input);
    _result.object_data = _input.read_any();
    return _result;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream _output, ObjectInfo _vis_value)
  {
    _output.write_long(_vis_value.id_number);
    _output.write_string(_vis_value.name);
    _output.write_string(_vis_value.description);
    _output.write_long(_vis_value.project);
    Caliber.eObjectTypeHelper.write(_output, _vis_value.type);
    // A null trace_info is rejected with BAD_PARAM; by then id_number, name, description, project
    // and type are already on the stream.
    if (_vis_value.trace_info == (Caliber.Traces)null)
      throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
    Caliber.TracesHelper.write(_output, _vis_value.trace_info);
    Caliber.seqOfUDAValueHelper.write(_output, _vis_value.uda_values);
    Caliber.seqOfDocumentReferenceInfoHelper.write(_output, _vis_value.document_references);
    Caliber.seqOfGroupMembershipInfoHelper.write(_output, _vis_value.group_member_info);
    // object_data is written as a self-describing Any, carrying its own type code along with its
    // value.
    _output.write_any(_vis_value.object_data);
  } // write

  public static void insert (org.omg.CORBA.Any any, ObjectInfo _vis_value)
  {
    any.insert_Streamable(new ObjectInfoHolder(_vis_value));
  } // insert

  public static ObjectInfo extract (org.omg.CORBA.Any any)
  {
    ObjectInfo _vis_value = read(any.create_input_stream());
    return _vis_value;
  } // extract

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) synchronized (org.omg.CORBA.TypeCode.class)
    {
      if (_type == null)
      {
        // If building a member type code re-enters this method on the same thread, the reentrant
        // monitor lets it through, and a recursive type code for id() stands in rather than
        // starting a second build.
        if (_initializing)
          return _orb().create_recursive_tc( id());
        _initializing = true;
        org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[10];
        members[0] = new org.omg.CORBA.StructMember("id_number", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
        members[1] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
        members[2] = new org.omg.CORBA.StructMember("description", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
        members[3] = new org.omg.CORBA.StructMember("project", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
        // The Caliber helpers' type() calls run inside the lock while _initializing is true, which
        // is the case the check above handles.
        members[4] = new org.omg.CORBA.StructMember("type", Caliber.eObjectTypeHelper.type(), null);
        members[5] = new org.omg.CORBA.StructMember("trace_info", Caliber.TracesHelper.type(), null);
        members[6] = new org.omg.CORBA.StructMember("uda_values", Caliber.seqOfUDAValueHelper.type(), null);
        members[7] = new org.omg.CORBA.StructMember("document_references", Caliber.seqOfDocumentReferenceInfoHelper.type(), null);
        members[8] = new org.omg.CORBA.StructMember("group_member_info", Caliber.seqOfGroupMembershipInfoHelper.type(), null);
        members[9] = new org.omg.CORBA.StructMember("object_data", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any), null);
        _type = _orb().create_struct_tc(id(), "ObjectInfo", members);
        _initializing = false;
      } // if
    } // if
    return _type;
  } // type

  public static String id ()
  {
    return "IDL:RentaDor/ObjectInfo:1.0";
  } // id

} // class ObjectInfoHelper
