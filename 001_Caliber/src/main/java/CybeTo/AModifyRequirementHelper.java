/*
 * Converts AModifyRequirement values to and from CORBA streams and Any values, and builds the
 * matching struct TypeCode. read and write move the two fields in one fixed order: a 32-bit
 * id_number, then the changes sequence, which is handed to seqOfRequirementModifyInfoHelper.
 * AModifyRequirementHolder calls back into read, write and type. type() builds its TypeCode once
 * and caches it in _type. If type() is re-entered while that build is under way, it returns a
 * recursive placeholder instead.
 */
package CybeTo;

public final class AModifyRequirementHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;
  /**
   * Cached struct TypeCode. It is volatile so that a thread seeing it non-null outside the lock in
   * type() also sees the fully built object.
   */
  private static volatile org.omg.CORBA.TypeCode _type;
  /**
   * True only while type() is building the TypeCode, so a nested call on the same thread can tell
   * that the build is unfinished.
   */
  private static boolean _initializing;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * The field order here must match write and the member order in type(). Reading changes before
   * id_number would misalign every value that follows on the stream.
   */
  public static AModifyRequirement read (org.omg.CORBA.portable.InputStream _input)
  {
    AModifyRequirement _result = new AModifyRequirement ();
    _result.id_number = _input.read_long();
    _result.changes = CybeTo.seqOfRequirementModifyInfoHelper.read (_input);
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _output, AModifyRequirement _vis_value)
  {
    _output.write_long(_vis_value.id_number);
    CybeTo.seqOfRequirementModifyInfoHelper.write (_output, _vis_value.changes);
  }

  /**
   * Insert the contents of the argument Java type into the given Any.
   */
  public static void insert (org.omg.CORBA.Any any, AModifyRequirement _vis_value)
  {
    any.insert_Streamable (new AModifyRequirementHolder (_vis_value));
  }

  /**
   * Decodes by running read over the Any's input stream, so the Any must hold an
   * AModifyRequirement encoded in the same field order.
   */
  public static AModifyRequirement extract (org.omg.CORBA.Any any)
  {
    AModifyRequirement _vis_value = read (any.create_input_stream ());
    return _vis_value;
  }

  /**
   * Get the TypeCode for this user-defined type.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) {
      // The lock is the shared TypeCode class object, so every helper that locks on it builds its
      // TypeCode one at a time. The second null check stops a thread that waited here from
      // building a second copy.
      synchronized (org.omg.CORBA.TypeCode.class) {
        if (_type == null) {
          // Java monitors are reentrant. If building a member's TypeCode leads back here on the
          // same thread, this returns a recursive TypeCode naming this id rather than recursing
          // without end.
          if (_initializing)
            return org.omg.CORBA.ORB.init().create_recursive_tc ( id() );
          _initializing = true;
          org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members[0] = new org.omg.CORBA.StructMember (
            "id_number",
            _tcOf_members0,
            null);
          org.omg.CORBA.TypeCode _tcOf_members1 = null;
          _tcOf_members1 = CybeTo.seqOfRequirementModifyInfoHelper.type ();
          _members[1] = new org.omg.CORBA.StructMember (
            "changes",
            _tcOf_members1,
            null);
          // The struct is keyed by the repository id from id(). The members array must list the
          // fields in the same order that read and write use.
          _type = _orb().create_struct_tc (id(), "AModifyRequirement", _members);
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
    return "IDL:CybeTo/AModifyRequirement:1.0";
  }
} // class AModifyRequirementHelper
