/*
 * Converts AModifySecurityProfile values to and from CORBA streams and Any values, and builds
 * their struct TypeCode. read and write move a 32-bit id_number and then the changes sequence,
 * which seqOfSecurityProfileModifyInfoHelper handles. AModifySecurityProfileHolder calls back into
 * these methods. type() builds its TypeCode once under a lock on the TypeCode class and caches it
 * in the volatile _type. An in-progress flag answers a re-entrant call with a recursive TypeCode.
 */
package CybeTo;

public final class AModifySecurityProfileHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;
  /**
   * Holds the finished TypeCode once built. Being volatile makes the unlocked check in type() see
   * a completely constructed object.
   */
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * A CORBA long maps to a Java int, so read_long fills id_number directly. The field order must
   * mirror write.
   */
  public static AModifySecurityProfile read (org.omg.CORBA.portable.InputStream _input)
  {
    AModifySecurityProfile _result = new AModifySecurityProfile ();
    _result.id_number = _input.read_long();
    _result.changes = CybeTo.seqOfSecurityProfileModifyInfoHelper.read (_input);
    return _result;
  }

  /**
   * This writes the same two fields in the same order that read expects, so a value written here
   * reads back with identical contents.
   */
  public static void write (org.omg.CORBA.portable.OutputStream _output, AModifySecurityProfile _vis_value)
  {
    _output.write_long(_vis_value.id_number);
    CybeTo.seqOfSecurityProfileModifyInfoHelper.write (_output, _vis_value.changes);
  }

  /**
   * Insert the contents of the argument Java type into the given Any.
   */
  public static void insert (org.omg.CORBA.Any any, AModifySecurityProfile _vis_value)
  {
    any.insert_Streamable (new AModifySecurityProfileHolder (_vis_value));
  }

  /**
   * Decodes by reading the Any's stream with read.
   */
  public static AModifySecurityProfile extract (org.omg.CORBA.Any any)
  {
    AModifySecurityProfile _vis_value = read (any.create_input_stream ());
    return _vis_value;
  }

  /**
   * Get the TypeCode for this user-defined type.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) {
      // Double-checked locking: the unlocked test avoids the lock after the first build, and the
      // locked test prevents a second build by a thread that waited.
      synchronized (org.omg.CORBA.TypeCode.class) {
        if (_type == null) {
          // On a reentrant call from the same thread during construction, this returns a recursive
          // TypeCode for this id instead of recursing.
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
          _tcOf_members1 = CybeTo.seqOfSecurityProfileModifyInfoHelper.type ();
          _members[1] = new org.omg.CORBA.StructMember (
            "changes",
            _tcOf_members1,
            null);
          // Members are id_number, then changes, in the order read and write use. The flag is
          // cleared once _type is set.
          _type = _orb().create_struct_tc (id(), "AModifySecurityProfile", _members);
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
    return "IDL:CybeTo/AModifySecurityProfile:1.0";
  }
} // class AModifySecurityProfileHelper
