/*
 * Marshals GlossaryTerm as a 32-bit long followed by two strings, with read consuming them in that
 * same order. Each term is written in full, so a sequence of terms is just these records back to
 * back. type() lazily creates and caches the three-member struct TypeCode under the shared
 * TypeCode lock. insert and extract move a term through an Any using GlossaryTermHolder and read.
 */
package WeldaLor;

final public class GlossaryTermHelper
{
  public static void insert (org.omg.CORBA.Any any, WeldaLor.GlossaryTerm s)
  {
    any.insert_Streamable(new WeldaLor.GlossaryTermHolder(s));
  }
  public static WeldaLor.GlossaryTerm extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init ();
  }
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static volatile org.omg.CORBA.TypeCode _type;
  /**
   * The first thread to find _type null builds it inside the lock. Later threads see the volatile
   * write and return without locking.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (_type == null)
        {
          // Re-entered while building: hand out a recursive reference
          if (_initing)
            return _orb().create_recursive_tc(id());
          _initing = true;
          // Member kinds follow read and write: term_id as tk_long (Java int), then name and
          // definition, both tk_string.
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
          _members[0] = new org.omg.CORBA.StructMember ("term_id", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
          _members[1] = new org.omg.CORBA.StructMember ("name", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string), null);
          _members[2] = new org.omg.CORBA.StructMember ("definition", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string), null);
          _type = org.omg.CORBA.ORB.init().create_struct_tc(WeldaLor.GlossaryTermHelper.id(), "GlossaryTerm", _members);
          _initing = false;
        }
      }
    }

    return _type;
  }
  public static String id ()
  {
    return "IDL:WeldaLor/GlossaryTerm:1.0";
  }
  public static WeldaLor.GlossaryTerm read (org.omg.CORBA.portable.InputStream _impl)
  {
    WeldaLor.GlossaryTerm _result = new WeldaLor.GlossaryTerm();
    // The two strings are told apart only by position: name is always read before definition,
    // matching write.
    _result.term_id = _impl.read_long ();
    _result.name = _impl.read_string ();
    _result.definition = _impl.read_string ();
    return _result;
  }
  public static void write (org.omg.CORBA.portable.OutputStream _impl, GlossaryTerm _value)
  {
    _impl.write_long (_value.term_id);
    _impl.write_string (_value.name);
    _impl.write_string (_value.definition);
  }
}
