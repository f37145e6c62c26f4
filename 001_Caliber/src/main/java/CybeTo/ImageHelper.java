/*
 * Marshals the Image struct for CORBA and gives its TypeCode. write sends id_number as a CORBA
 * long, then name as a string, then data through Caliber.seqOfOctetHelper. read takes the fields
 * back in that same order, so the two must keep the same order and field types. insert wraps the
 * value in ImageHelper's Holder, and extract rebuilds it with read. type puts together a struct
 * TypeCode from the three member TypeCodes once and keeps it.
 */
package CybeTo;

public final class ImageHelper
{
  private static String  _id = "IDL:CybeTo/Image:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.Image that)
  {
    a.insert_Streamable (new CybeTo.ImageHolder (that));
  }

  public static CybeTo.Image extract (org.omg.CORBA.Any a)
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
          // __active is true only while this thread is already inside the build below. A call that
          // comes back in, such as through a member's type(), gets a recursive TypeCode that
          // refers to the id, so the build does not loop forever.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A CORBA long is 32 bits, which matches the Java int field id_number.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members[0] = new org.omg.CORBA.StructMember (
            "id_number",
            _tcOf_members0,
            null);
          org.omg.CORBA.TypeCode _tcOf_members1 = null;
          _tcOf_members1 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members[1] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members1,
            null);
          org.omg.CORBA.TypeCode _tcOf_members2 = null;
          // The data member's TypeCode comes from the same helper that read and write use for the
          // bytes, so the description and the wire form agree.
          _tcOf_members2 = Caliber.seqOfOctetHelper.type ();
          _members[2] = new org.omg.CORBA.StructMember (
            "data",
            _tcOf_members2,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.ImageHelper.id (), "Image", _members);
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
   * The reads must match write field for field. For example, a stream that has an id, then "a",
   * then two bytes gives id_number equal to that id, name "a", and data of length 2.
   */
  public static CybeTo.Image read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.Image value = new CybeTo.Image ();
    value.id_number = istream.read_long ();
    value.name = istream.read_string ();
    value.data = Caliber.seqOfOctetHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.Image value)
  {
    ostream.write_long (value.id_number);
    ostream.write_string (value.name);
    Caliber.seqOfOctetHelper.write (ostream, value.data);
  }

}
