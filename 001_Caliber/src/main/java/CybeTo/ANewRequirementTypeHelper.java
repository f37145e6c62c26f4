/*
 * Converts ANewRequirementType values to and from CORBA streams and Any values, and builds their
 * struct TypeCode. read and write move name, description, tag, the udas_used int sequence and the
 * custom_tabs sequence in that order. Both enforce a 100-character limit on tag by throwing
 * BAD_PARAM. ANewRequirementTypeHolder routes its Streamable calls here. type() builds the
 * TypeCode once under a shared lock, caches it in the volatile _type, and returns a recursive
 * TypeCode to a re-entrant call.
 */
package CybeTo;

public final class ANewRequirementTypeHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * The field order must match write and type(). An over-long tag aborts the read after name,
   * description and tag have been taken from the stream.
   */
  public static ANewRequirementType read (org.omg.CORBA.portable.InputStream _input)
  {
    ANewRequirementType _result = new ANewRequirementType ();
    _result.name = _input.read_string();
    _result.description = _input.read_string();
    _result.tag = _input.read_string();
    // tag is a bounded IDL string
    if (_result.tag.length() > 100)
        throw new org.omg.CORBA.BAD_PARAM();
    // udas_used is decoded as a sequence of CORBA longs into an int array.
    _result.udas_used = Caliber.seqOfLongHelper.read (_input);
    _result.custom_tabs = CybeTo.seqOfCustomTabHelper.read (_input);
    return _result;
  }

  /**
   * The tag length is checked before anything is written, so an over-long tag leaves the stream
   * untouched. A tag of exactly 100 characters passes, and 101 throws BAD_PARAM.
   */
  public static void write (org.omg.CORBA.portable.OutputStream _output, ANewRequirementType _vis_value)
  {
    if (_vis_value.tag.length() > 100)
        throw new org.omg.CORBA.BAD_PARAM();
    // Write order: name, description, tag, udas_used, custom_tabs, the same order read uses.
    _output.write_string(_vis_value.name);
    _output.write_string(_vis_value.description);
    _output.write_string(_vis_value.tag);
    Caliber.seqOfLongHelper.write (_output, _vis_value.udas_used);
    CybeTo.seqOfCustomTabHelper.write (_output, _vis_value.custom_tabs);
  }

  /**
   * Insert the contents of the argument Java type into the given Any.
   */
  public static void insert (org.omg.CORBA.Any any, ANewRequirementType _vis_value)
  {
    any.insert_Streamable (new ANewRequirementTypeHolder (_vis_value));
  }

  /**
   * Reads the Any's stream with read, so the bounded-tag check applies to extracted values too.
   */
  public static ANewRequirementType extract (org.omg.CORBA.Any any)
  {
    ANewRequirementType _vis_value = read (any.create_input_stream ());
    return _vis_value;
  }

  /**
   * Get the TypeCode for this user-defined type.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    // Double-checked lazy build of the cached TypeCode.
    if (_type == null) {
      synchronized (org.omg.CORBA.TypeCode.class) {
        if (_type == null) {
          // A reentrant call on the same thread during the build gets a recursive TypeCode by id
          // instead of recursing.
          if (_initializing)
            return org.omg.CORBA.ORB.init().create_recursive_tc ( id() );
          _initializing = true;
          org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          org.omg.CORBA.TypeCode _tcOf_members1 = null;
          _tcOf_members1 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members[1] = new org.omg.CORBA.StructMember (
            "description",
            _tcOf_members1,
            null);
          org.omg.CORBA.TypeCode _tcOf_members2 = null;
          // The tag member takes its TypeCode from typeTagStringHelper rather than from plain
          // tk_string, reflecting its bounded type.
          _tcOf_members2 = CybeTo.typeTagStringHelper.type ();
          _members[2] = new org.omg.CORBA.StructMember (
            "tag",
            _tcOf_members2,
            null);
          org.omg.CORBA.TypeCode _tcOf_members3 = null;
          _tcOf_members3 = Caliber.seqOfLongHelper.type ();
          _members[3] = new org.omg.CORBA.StructMember (
            "udas_used",
            _tcOf_members3,
            null);
          org.omg.CORBA.TypeCode _tcOf_members4 = null;
          _tcOf_members4 = CybeTo.seqOfCustomTabHelper.type ();
          _members[4] = new org.omg.CORBA.StructMember (
            "custom_tabs",
            _tcOf_members4,
            null);
          // The members are in wire order. _initializing is reset once _type holds the finished
          // TypeCode.
          _type = _orb().create_struct_tc (id(), "ANewRequirementType", _members);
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
    return "IDL:CybeTo/ANewRequirementType:1.0";
  }
} // class ANewRequirementTypeHelper
