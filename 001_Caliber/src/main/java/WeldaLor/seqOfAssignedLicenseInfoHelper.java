/*
 * Reads and writes AssignedLicenseInfo arrays as a CORBA sequence, putting a long count first and
 * then each element through AssignedLicenseInfoHelper. type wraps an unbounded sequence of the
 * element TypeCode in an alias, built once, and insert and extract use it to carry the array
 * inside an Any.
 */
package WeldaLor;

final public class seqOfAssignedLicenseInfoHelper
{
  private static String  _id = "IDL:WeldaLor/seqOfAssignedLicenseInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, WeldaLor.AssignedLicenseInfo[] that)
  {
    a.type (type ());
    // The holder wraps the caller's array and, once inserted, is what supplies the Any's data.
    a.insert_Streamable (new WeldaLor.seqOfAssignedLicenseInfoHolder (that));
  }

  public static WeldaLor.AssignedLicenseInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;

  public static org.omg.CORBA.TypeCode type ()
  {
    // The volatile check skips the lock after the first build; the inner check keeps concurrent
    // first callers from creating two TypeCodes.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          org.omg.CORBA.TypeCode _tcOf_members0 = WeldaLor.AssignedLicenseInfoHelper.type ();
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (WeldaLor.seqOfAssignedLicenseInfoHelper.id (),"seqOfAssignedLicenseInfo",_tcOf_members0);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static WeldaLor.AssignedLicenseInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.AssignedLicenseInfo value[] = null;
    // Example: a count of 2 yields a two-element array read in stream order, 0 yields EMPTY_LIST,
    // and any negative count throws MARSHAL.
    int _len0 = istream.read_long ();
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    if (_len0 != 0)
    {
      java.util.ArrayList<WeldaLor.AssignedLicenseInfo> _list = new java.util.ArrayList<WeldaLor.AssignedLicenseInfo> ();
      // Each element's bytes follow directly after the previous one, so reading must go strictly
      // in order.
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (WeldaLor.AssignedLicenseInfoHelper.read (istream));
      value = _list.toArray (new WeldaLor.AssignedLicenseInfo[_list.size ()]);
    } else
    {
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.AssignedLicenseInfo[] value)
  {
    if (value == null)
    {
      throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    }
    // The length is written before the loop checks the elements, so a null found at index k leaves
    // a count and k elements already written.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
    {
      if (value[_i0] == null)
      {
        throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      }
      WeldaLor.AssignedLicenseInfoHelper.write (ostream,value[_i0]);
    }
  }

  /**
   * Shared result for every empty sequence read.
   */
  public static final WeldaLor.AssignedLicenseInfo[] EMPTY_LIST = new WeldaLor.AssignedLicenseInfo[0];
}
