/*
 * Moves a NewImageInfo between Java and CORBA streams: read and write handle the name string and
 * then the 32-bit id, and insert and extract reuse that path for Any values. type builds a
 * two-member struct TypeCode once and caches it.
 */
package CybeTo;

/**
 * Marshals NewImageInfo; write() mirrors read() field for field.
 */
public final class NewImageInfoHelper
{
  private static String  _id = "IDL:CybeTo/NewImageInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.NewImageInfo that)
  {
    // Marshals into a temporary stream and reloads it into the Any with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static CybeTo.NewImageInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * __typeCode stays null until a build completes; __active is raised only for that build.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // A member type that leads back here while this one is built gets a recursive TypeCode.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          // The id member is a CORBA long, matching the read_long and write_long calls and the
          // Java int field, so an id keeps all 32 bits in both directions.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "id",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.NewImageInfoHelper.id (), "NewImageInfo", _members0);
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

  /**
   * Each call builds a fresh NewImageInfo; for a stream holding the name "a.png" followed by the
   * id 7, the result has name a.png and id 7, and write sends the same two values back in the same
   * order.
   */
  public static CybeTo.NewImageInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.NewImageInfo value = new CybeTo.NewImageInfo ();
    value.name = istream.read_string ();
    value.id = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.NewImageInfo value)
  {
    ostream.write_string (value.name);
    ostream.write_long (value.id);
  }

}
