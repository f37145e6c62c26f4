/*
 * Converts ANewRequirement values to and from CORBA streams and Any values, and builds their
 * fifteen-member struct TypeCode. read and write move every field in one fixed order. Primitive
 * fields go straight to the stream, while description, parent and the four arrays are handed to
 * their own helpers. write refuses a null parent with BAD_PARAM. ANewRequirementHolder routes its
 * Streamable calls here. type() builds the TypeCode once under a lock on the TypeCode class,
 * caches it in the volatile _type, and gives a re-entrant call a recursive TypeCode.
 */
package CybeTo;

public final class ANewRequirementHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * All fifteen fields are read in the exact order write emits them and type() declares them.
   * Inserting, dropping or reordering one field in any of the three places misreads every later
   * field. For example, skipping name would make NewDescriptionHelper start decoding at the
   * string's length prefix.
   */
  public static ANewRequirement read (org.omg.CORBA.portable.InputStream _input)
  {
    ANewRequirement _result = new ANewRequirement ();
    _result.id_number = _input.read_long();
    _result.project = _input.read_long();
    // Strings come back as new Java strings. An empty string on the wire reads back as "".
    _result.name = _input.read_string();
    _result.description = CybeTo.NewDescriptionHelper.read (_input);
    _result.owner = _input.read_long();
    _result.test_description = _input.read_string();
    // parent uses the CaliberObjectIDHelper from the Caliber package, so its wire format is set
    // there.
    _result.parent = Caliber.CaliberObjectIDHelper.read (_input);
    _result.position = _input.read_long();
    _result.status = _input.read_long();
    _result.category = _input.read_boolean();
    _result.priority = _input.read_long();
    // The four trailing arrays are each a length-prefixed sequence read by its own helper, in the
    // order uda_values, document_references, group_member_info, traces.
    _result.uda_values = Caliber.seqOfUDAValueHelper.read (_input);
    _result.document_references = Caliber.seqOfNewDocumentReferenceHelper.read (_input);
    _result.group_member_info = Caliber.seqOfGroupMembershipInfoHelper.read (_input);
    _result.traces = Caliber.seqOfANewTraceHelper.read (_input);
    return _result;
  }

  /**
   * The write order matches read. The only check is the null test on parent, which comes after the
   * first six fields have already been written to _output.
   */
  public static void write (org.omg.CORBA.portable.OutputStream _output, ANewRequirement _vis_value)
  {
    _output.write_long(_vis_value.id_number);
    _output.write_long(_vis_value.project);
    _output.write_string(_vis_value.name);
    CybeTo.NewDescriptionHelper.write (_output, _vis_value.description);
    _output.write_long(_vis_value.owner);
    _output.write_string(_vis_value.test_description);
    // A null parent raises BAD_PARAM. Nothing from position onwards is written in that case.
    if (_vis_value.parent == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
    // parent is serialized through the Caliber package helper, matching the read side.
    Caliber.CaliberObjectIDHelper.write (_output, _vis_value.parent);
    _output.write_long(_vis_value.position);
    _output.write_long(_vis_value.status);
    _output.write_boolean(_vis_value.category);
    _output.write_long(_vis_value.priority);
    // The arrays are passed as they stand to their sequence helpers, in the same order read uses.
    Caliber.seqOfUDAValueHelper.write (_output, _vis_value.uda_values);
    Caliber.seqOfNewDocumentReferenceHelper.write (_output, _vis_value.document_references);
    Caliber.seqOfGroupMembershipInfoHelper.write (_output, _vis_value.group_member_info);
    Caliber.seqOfANewTraceHelper.write (_output, _vis_value.traces);
  }

  /**
   * Insert the contents of the argument Java type into the given Any.
   */
  public static void insert (org.omg.CORBA.Any any, ANewRequirement _vis_value)
  {
    any.insert_Streamable (new ANewRequirementHolder (_vis_value));
  }

  /**
   * Decodes the Any's stream with read, so the Any must carry this struct's fifteen fields in
   * order.
   */
  public static ANewRequirement extract (org.omg.CORBA.Any any)
  {
    ANewRequirement _vis_value = read (any.create_input_stream ());
    return _vis_value;
  }

  /**
   * Get the TypeCode for this user-defined type.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    // Lazy, double-checked initialization. Once _type is non-null, later calls return it without
    // taking the lock.
    if (_type == null) {
      // The lock is shared with every helper that also synchronizes on the TypeCode class, so
      // their builds run one at a time.
      synchronized (org.omg.CORBA.TypeCode.class) {
        if (_type == null) {
          // Building members calls other helpers' type() methods. If one of them leads back here
          // on the same thread, the reentrant lock lets it in, and this branch returns a recursive
          // TypeCode by id.
          if (_initializing)
            return org.omg.CORBA.ORB.init().create_recursive_tc ( id() );
          // Marks the build as in progress, so the re-entry check above can detect a nested call.
          _initializing = true;
          // One slot per field, indexed 0 to 14 in wire order.
          org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [15];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // CORBA long maps to a Java int, so the int fields use tk_long.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members[0] = new org.omg.CORBA.StructMember (
            "id_number",
            _tcOf_members0,
            null);
          org.omg.CORBA.TypeCode _tcOf_members1 = null;
          _tcOf_members1 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members[1] = new org.omg.CORBA.StructMember (
            "project",
            _tcOf_members1,
            null);
          org.omg.CORBA.TypeCode _tcOf_members2 = null;
          // Unbounded strings use the primitive tk_string TypeCode.
          _tcOf_members2 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members[2] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members2,
            null);
          org.omg.CORBA.TypeCode _tcOf_members3 = null;
          _tcOf_members3 = CybeTo.NewDescriptionHelper.type ();
          _members[3] = new org.omg.CORBA.StructMember (
            "description",
            _tcOf_members3,
            null);
          org.omg.CORBA.TypeCode _tcOf_members4 = null;
          _tcOf_members4 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members[4] = new org.omg.CORBA.StructMember (
            "owner",
            _tcOf_members4,
            null);
          org.omg.CORBA.TypeCode _tcOf_members5 = null;
          _tcOf_members5 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members[5] = new org.omg.CORBA.StructMember (
            "test_description",
            _tcOf_members5,
            null);
          org.omg.CORBA.TypeCode _tcOf_members6 = null;
          // The parent member takes its TypeCode from the Caliber package helper, matching how the
          // field is marshalled.
          _tcOf_members6 = Caliber.CaliberObjectIDHelper.type ();
          _members[6] = new org.omg.CORBA.StructMember (
            "parent",
            _tcOf_members6,
            null);
          org.omg.CORBA.TypeCode _tcOf_members7 = null;
          _tcOf_members7 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members[7] = new org.omg.CORBA.StructMember (
            "position",
            _tcOf_members7,
            null);
          org.omg.CORBA.TypeCode _tcOf_members8 = null;
          _tcOf_members8 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members[8] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members8,
            null);
          org.omg.CORBA.TypeCode _tcOf_members9 = null;
          _tcOf_members9 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members[9] = new org.omg.CORBA.StructMember (
            "category",
            _tcOf_members9,
            null);
          org.omg.CORBA.TypeCode _tcOf_members10 = null;
          _tcOf_members10 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members[10] = new org.omg.CORBA.StructMember (
            "priority",
            _tcOf_members10,
            null);
          org.omg.CORBA.TypeCode _tcOf_members11 = null;
          // Each array member takes the TypeCode of its sequence helper, matching the helper that
          // reads and writes it.
          _tcOf_members11 = Caliber.seqOfUDAValueHelper.type ();
          _members[11] = new org.omg.CORBA.StructMember (
            "uda_values",
            _tcOf_members11,
            null);
          org.omg.CORBA.TypeCode _tcOf_members12 = null;
          _tcOf_members12 = Caliber.seqOfNewDocumentReferenceHelper.type ();
          _members[12] = new org.omg.CORBA.StructMember (
            "document_references",
            _tcOf_members12,
            null);
          org.omg.CORBA.TypeCode _tcOf_members13 = null;
          _tcOf_members13 = Caliber.seqOfGroupMembershipInfoHelper.type ();
          _members[13] = new org.omg.CORBA.StructMember (
            "group_member_info",
            _tcOf_members13,
            null);
          org.omg.CORBA.TypeCode _tcOf_members14 = null;
          _tcOf_members14 = Caliber.seqOfANewTraceHelper.type ();
          _members[14] = new org.omg.CORBA.StructMember (
            "traces",
            _tcOf_members14,
            null);
          // The struct TypeCode combines the repository id, the struct name and the fifteen
          // members.
          _type = _orb().create_struct_tc (id(), "ANewRequirement", _members);
          // Cleared only after _type is set. Any nested call made during the build has already
          // returned a recursive TypeCode.
          _initializing = false;
        }
      }
    }
    return _type;
  }

  /**
   * Get the OMG IDL id for this user-defined type.
   */
  public static String id ()
  {
    return "IDL:CybeTo/ANewRequirement:1.0";
  }
} // class ANewRequirementHelper
