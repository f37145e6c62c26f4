/*
 * Converts AModifyRequirementType values to and from CORBA streams and Any values, and builds
 * their struct TypeCode. read and write move three fields in one order: the changes sequence, the
 * tabs_changed boolean, then the custom_tabs sequence. The two sequences are delegated to their
 * own sequence helpers. AModifyRequirementTypeHolder routes its Streamable calls through these
 * methods. type() caches the TypeCode in a volatile field under a shared lock, and an in-progress
 * flag lets a re-entrant call get a recursive placeholder.
 */
package CybeTo;

public final class AModifyRequirementTypeHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * The order must stay in step with write and with the members array in type(). For example, if
   * tabs_changed were read before changes, the boolean would be taken from the first byte of the
   * sequence length.
   */
  public static AModifyRequirementType read (org.omg.CORBA.portable.InputStream _input)
  {
    AModifyRequirementType _result = new AModifyRequirementType ();
    _result.changes = CybeTo.seqOfRequirementTypeModifyInfoHelper.read (_input);
    _result.tabs_changed = _input.read_boolean();
    _result.custom_tabs = CybeTo.seqOfCustomTabHelper.read (_input);
    return _result;
  }

  /**
   * The fields are written as they stand. The two arrays go to the sequence helpers unchanged, so
   * whatever those helpers do with a null array applies here.
   */
  public static void write (org.omg.CORBA.portable.OutputStream _output, AModifyRequirementType _vis_value)
  {
    CybeTo.seqOfRequirementTypeModifyInfoHelper.write (_output, _vis_value.changes);
    _output.write_boolean(_vis_value.tabs_changed);
    CybeTo.seqOfCustomTabHelper.write (_output, _vis_value.custom_tabs);
  }

  /**
   * Insert the contents of the argument Java type into the given Any.
   */
  public static void insert (org.omg.CORBA.Any any, AModifyRequirementType _vis_value)
  {
    any.insert_Streamable (new AModifyRequirementTypeHolder (_vis_value));
  }

  /**
   * Reads the Any's contents back through read, which assumes the Any holds this struct's
   * encoding.
   */
  public static AModifyRequirementType extract (org.omg.CORBA.Any any)
  {
    AModifyRequirementType _vis_value = read (any.create_input_stream ());
    return _vis_value;
  }

  /**
   * Get the TypeCode for this user-defined type.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) {
      // Double-checked lazy build. The unlocked test skips the lock once _type is set, and the
      // locked test keeps threads that waited from rebuilding it.
      synchronized (org.omg.CORBA.TypeCode.class) {
        if (_type == null) {
          // A same-thread re-entry during the build (for example through a member helper's type())
          // gets a recursive TypeCode by id instead of an infinite loop.
          if (_initializing)
            return org.omg.CORBA.ORB.init().create_recursive_tc ( id() );
          _initializing = true;
          org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = CybeTo.seqOfRequirementTypeModifyInfoHelper.type ();
          _members[0] = new org.omg.CORBA.StructMember (
            "changes",
            _tcOf_members0,
            null);
          org.omg.CORBA.TypeCode _tcOf_members1 = null;
          // The boolean member uses the ORB's primitive tk_boolean TypeCode, matching read_boolean
          // and write_boolean.
          _tcOf_members1 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members[1] = new org.omg.CORBA.StructMember (
            "tabs_changed",
            _tcOf_members1,
            null);
          org.omg.CORBA.TypeCode _tcOf_members2 = null;
          _tcOf_members2 = CybeTo.seqOfCustomTabHelper.type ();
          _members[2] = new org.omg.CORBA.StructMember (
            "custom_tabs",
            _tcOf_members2,
            null);
          // Member order here is changes, tabs_changed, custom_tabs, the same order read and write
          // use. Clearing _initializing afterwards lets later calls use the cached value.
          _type = _orb().create_struct_tc (id(), "AModifyRequirementType", _members);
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
    return "IDL:CybeTo/AModifyRequirementType:1.0";
  }
} // class AModifyRequirementTypeHelper
