/*
 * Marshals a Glossary by writing the id and name directly, then handing the color, the
 * unsigned-short sequence and the term sequence to their own helpers. read mirrors that order
 * exactly to rebuild a new instance. type() assembles a five-member struct TypeCode whose last
 * three members come from those same helpers, caches it in a volatile static and returns the cache
 * on later calls. insert and extract route values through an Any via GlossaryHolder and read.
 */
package WeldaLor;

final public class GlossaryHelper
{
  public static void insert (org.omg.CORBA.Any any, WeldaLor.Glossary s)
  {
    any.insert_Streamable(new WeldaLor.GlossaryHolder(s));
  }
  public static WeldaLor.Glossary extract (org.omg.CORBA.Any any)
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
   * Nested type() calls for color_RGB, seqOfUnsignedShort and seqOfGlossaryTerm run while this
   * thread holds the shared TypeCode lock; reentrancy lets them lock again. If one of them comes
   * back here mid-build, the _initing branch answers it.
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
          // Five members, in wire order: glossary_id (tk_long), name (tk_string), glossary_color,
          // special_glossary_characters, glossary_terms.
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
          _members[0] = new org.omg.CORBA.StructMember ("glossary_id", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
          _members[1] = new org.omg.CORBA.StructMember ("name", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string), null);
          _members[2] = new org.omg.CORBA.StructMember ("glossary_color", WeldaLor.color_RGBHelper.type (), null);
          _members[3] = new org.omg.CORBA.StructMember ("special_glossary_characters", Caliber.seqOfUnsignedShortHelper.type (), null);
          _members[4] = new org.omg.CORBA.StructMember ("glossary_terms", WeldaLor.seqOfGlossaryTermHelper.type (), null);
          _type = org.omg.CORBA.ORB.init().create_struct_tc(WeldaLor.GlossaryHelper.id(), "Glossary", _members);
          _initing = false;
        }
      }
    }

    return _type;
  }
  public static String id ()
  {
    return "IDL:WeldaLor/Glossary:1.0";
  }
  public static WeldaLor.Glossary read (org.omg.CORBA.portable.InputStream _impl)
  {
    WeldaLor.Glossary _result = new WeldaLor.Glossary();
    _result.glossary_id = _impl.read_long ();
    _result.name = _impl.read_string ();
    // Composite fields are delegated to their helpers in the same sequence write uses, so each
    // helper consumes exactly its own bytes.
    _result.glossary_color = WeldaLor.color_RGBHelper.read (_impl);
    _result.special_glossary_characters = Caliber.seqOfUnsignedShortHelper.read (_impl);
    _result.glossary_terms = WeldaLor.seqOfGlossaryTermHelper.read (_impl);
    return _result;
  }
  public static void write (org.omg.CORBA.portable.OutputStream _impl, Glossary _value)
  {
    _impl.write_long (_value.glossary_id);
    _impl.write_string (_value.name);
    // This check runs after glossary_id and name are already on the stream, so a BAD_PARAM here
    // leaves those bytes written.
    if (_value.glossary_color == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
    WeldaLor.color_RGBHelper.write (_impl, _value.glossary_color);
    // The two sequence helpers receive the arrays as they are; no null check is made for them
    // here.
    Caliber.seqOfUnsignedShortHelper.write (_impl, _value.special_glossary_characters);
    WeldaLor.seqOfGlossaryTermHelper.write (_impl, _value.glossary_terms);
  }
}
