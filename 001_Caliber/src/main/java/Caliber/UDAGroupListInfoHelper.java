/*
 * Converts UDAGroupListInfo values to and from portable streams and Any values, and builds its
 * struct TypeCode. The two members have the same type: each is an int array sent through
 * seqOfLongHelper, selection_list first and default_value second. Because both are length-prefixed
 * sequences, the reader finds the boundary between them without knowing either length in advance.
 * The TypeCode is built on the first type() call and then kept in a static field that every caller
 * shares.
 */
package Caliber;

/**
 * Marshals UDAGroupListInfo; write() mirrors read() field for field.
 */
public final class UDAGroupListInfoHelper
{
  /**
   * Repository id used by id() and by the struct TypeCode; it must match the id the peer uses for
   * this struct.
   */
  private static String  _id = "IDL:Caliber/UDAGroupListInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, Caliber.UDAGroupListInfo that)
  {
    // Marshals into a temporary stream and reloads it into the Any with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes the Any's stream with read(), so the stream has to hold the two sequences in the order
   * read() expects.
   */
  public static Caliber.UDAGroupListInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode, null until the first build finishes; __active marks a build in progress so
   * that a re-entrant call can return a recursive TypeCode.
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
          // Unlike UDAGroupInfo, both members use the sequence TypeCode, because default_value
          // here holds several group ids rather than one.
          _tcOf_members0 = Caliber.seqOfLongHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "selection_list",
            _tcOf_members0,
            null);
          _tcOf_members0 = Caliber.seqOfLongHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "default_value",
            _tcOf_members0,
            null);
          // The member order must match read() and write(); swapping the two sequences would still
          // decode without error but would exchange their meaning.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (Caliber.UDAGroupListInfoHelper.id (), "UDAGroupListInfo", _members0);
          // Cleared after the TypeCode is cached, so later calls take the fast path at the outer
          // null test.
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
   * Reads two sequences one after the other; each one carries its own length, so the second starts
   * where the first ends.
   */
  public static Caliber.UDAGroupListInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    Caliber.UDAGroupListInfo value = new Caliber.UDAGroupListInfo ();
    value.selection_list = Caliber.seqOfLongHelper.read (istream);
    value.default_value = Caliber.seqOfLongHelper.read (istream);
    return value;
  }

  /**
   * A null value throws NullPointerException when its first field is read, before anything reaches
   * the stream.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, Caliber.UDAGroupListInfo value)
  {
    Caliber.seqOfLongHelper.write (ostream, value.selection_list);
    Caliber.seqOfLongHelper.write (ostream, value.default_value);
  }

}
