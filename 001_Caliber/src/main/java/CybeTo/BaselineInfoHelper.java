/*
 * Streams BaselineInfo to and from CORBA streams and Any values, and supplies its struct TypeCode,
 * which is built once and then cached. read and write handle id_number, type, requirement_type_ids
 * and requirement_count in that order, matching the four TypeCode members. Any reordering must be
 * made in all three places.
 */
package CybeTo;

public final class BaselineInfoHelper
{
  private static String  _id = "IDL:CybeTo/BaselineInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.BaselineInfo that)
  {
    a.insert_Streamable (new CybeTo.BaselineInfoHolder (that));
  }

  public static CybeTo.BaselineInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Uses double-checked creation. The first null check skips the lock once the TypeCode is cached.
   * The second check, made under the lock on TypeCode.class, stops two threads from both building
   * it.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // True only when building this TypeCode calls back into type() on the same thread. A
          // recursive TypeCode by id breaks the cycle.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          _members0[0] = new org.omg.CORBA.StructMember (
            "id_number",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
            null);
          _members0[1] = new org.omg.CORBA.StructMember (
            "type",
            Caliber.eBaselineTypesHelper.type (),
            null);
          // The int[] field is described, read and written as a sequence through seqOfLongHelper.
          _members0[2] = new org.omg.CORBA.StructMember (
            "requirement_type_ids",
            Caliber.seqOfLongHelper.type (),
            null);
          _members0[3] = new org.omg.CORBA.StructMember (
            "requirement_count",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.BaselineInfoHelper.id (), "BaselineInfo", _members0);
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

  public static CybeTo.BaselineInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.BaselineInfo value = new CybeTo.BaselineInfo ();
    value.id_number = istream.read_long ();
    value.type = Caliber.eBaselineTypesHelper.read (istream);
    value.requirement_type_ids = Caliber.seqOfLongHelper.read (istream);
    value.requirement_count = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.BaselineInfo value)
  {
    ostream.write_long (value.id_number);
    Caliber.eBaselineTypesHelper.write (ostream, value.type);
    Caliber.seqOfLongHelper.write (ostream, value.requirement_type_ids);
    ostream.write_long (value.requirement_count);
  }

}
