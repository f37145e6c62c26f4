/*
 * Serialises RequirementTypeInfo to CORBA streams and Any values and builds its struct TypeCode
 * from seven members. read and write walk id_number, version, name, description, tag, udas_used
 * and custom_tabs in that order, passing the two sequences to seqOfLongHelper and
 * seqOfCustomTabHelper. The tag is the only bounded field: a tag longer than 100 characters makes
 * either direction throw BAD_PARAM.
 */
package CybeTo;

public final class RequirementTypeInfoHelper
{
  private static String  _id = "IDL:CybeTo/RequirementTypeInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.RequirementTypeInfo that)
  {
    a.insert_Streamable (new CybeTo.RequirementTypeInfoHolder (that));
  }

  public static CybeTo.RequirementTypeInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Set only by this same thread during the build below, so seeing it here means a member
          // helper has recursed back into type(); that call gets a recursive TypeCode placeholder
          // for _id.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Seven members, in the order that read and write use; tag takes its TypeCode from
          // typeTagStringHelper rather than from a plain string TypeCode.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "id_number",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "version",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[2] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[3] = new org.omg.CORBA.StructMember (
            "description",
            _tcOf_members0,
            null);
          _tcOf_members0 = CybeTo.typeTagStringHelper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "tag",
            _tcOf_members0,
            null);
          _tcOf_members0 = Caliber.seqOfLongHelper.type ();
          _members0[5] = new org.omg.CORBA.StructMember (
            "udas_used",
            _tcOf_members0,
            null);
          _tcOf_members0 = CybeTo.seqOfCustomTabHelper.type ();
          _members0[6] = new org.omg.CORBA.StructMember (
            "custom_tabs",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.RequirementTypeInfoHelper.id (), "RequirementTypeInfo", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.RequirementTypeInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.RequirementTypeInfo value = new CybeTo.RequirementTypeInfo ();
    value.id_number = istream.read_long ();
    value.version = istream.read_long ();
    value.name = istream.read_string ();
    value.description = istream.read_string ();
    value.tag = istream.read_string ();
    // The limit is checked after the tag is read, so a 101-character tag throws BAD_PARAM with
    // id_number through tag already consumed from the stream, while a tag of exactly 100
    // characters passes.
    if (value.tag.length() > 100)
        throw new org.omg.CORBA.BAD_PARAM();
    value.udas_used = Caliber.seqOfLongHelper.read (istream);
    value.custom_tabs = CybeTo.seqOfCustomTabHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.RequirementTypeInfo value)
  {
    // Checked before anything is written, so a tag over 100 characters leaves the stream
    // untouched; tag must also be non-null, because length() is called on it here.
    if (value.tag.length () > 100)
        throw new org.omg.CORBA.BAD_PARAM ();
    ostream.write_long (value.id_number);
    ostream.write_long (value.version);
    ostream.write_string (value.name);
    ostream.write_string (value.description);
    ostream.write_string (value.tag);
    // udas_used goes out as a length-prefixed sequence of 32-bit ints.
    Caliber.seqOfLongHelper.write (ostream, value.udas_used);
    CybeTo.seqOfCustomTabHelper.write (ostream, value.custom_tabs);
  }

}
