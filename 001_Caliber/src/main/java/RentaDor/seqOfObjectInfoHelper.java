/*
 * Marshals the IDL alias seqOfObjectInfo as a Java ObjectInfo[]. The stream carries a long count
 * followed by each element, encoded by ObjectInfoHelper. insert tags the Any with the alias
 * TypeCode and then stores a holder. type builds that alias around an unbounded sequence of
 * ObjectInfo on first use, so ObjectInfoHelper's TypeCode is built first.
 */
package RentaDor;



public final class seqOfObjectInfoHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
	return org.omg.CORBA.ORB.init();
  }
  public static void insert (org.omg.CORBA.Any a, RentaDor.ObjectInfo[] that)
  {
    a.type (type ());
    a.insert_Streamable (new RentaDor.seqOfObjectInfoHolder (that));
  }

  public static RentaDor.ObjectInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        synchronized (org.omg.CORBA.TypeCode.class)
	{

          if (_type == null)
            _type = _orb().create_alias_tc (RentaDor.seqOfObjectInfoHelper.id (), "seqOfObjectInfo", _orb().create_sequence_tc (0, RentaDor.ObjectInfoHelper.type ()));
        }
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:RentaDor/seqOfObjectInfo:1.0";
  }

  public static RentaDor.ObjectInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    RentaDor.ObjectInfo value[] = null;
    int _len0 = istream.read_long ();
    // A negative count fails with MARSHAL before anything else is read.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    if (_len0!=0) {
    // Elements are decoded one at a time into a list, then copied to an array sized to the list.
    // For a count of 2, exactly two ObjectInfo records are consumed from the stream.
    java.util.ArrayList<RentaDor.ObjectInfo> _list = new java.util.ArrayList<RentaDor.ObjectInfo> ();
    for (int _o1 = 0; _o1 < _len0; ++_o1)
      _list.add (RentaDor.ObjectInfoHelper.read (istream));
    value = _list.toArray (new RentaDor.ObjectInfo[_list.size ()]);
    } else
      value = EMPTY_LIST;
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, RentaDor.ObjectInfo[] value)
  {
    if (value == null)
      throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    // The count is written before the elements are checked. A null at any index throws BAD_PARAM
    // after the count and any earlier elements have already gone to the stream.
    ostream.write_long (value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      if (value[_i0] == null)
        throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      else
        RentaDor.ObjectInfoHelper.write (ostream, value[_i0]);
  }
  public final static RentaDor.ObjectInfo[] EMPTY_LIST = new RentaDor.ObjectInfo[0];
}
