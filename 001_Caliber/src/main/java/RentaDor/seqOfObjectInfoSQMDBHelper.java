/*
 * Marshals the IDL alias seqOfObjectInfoSQMDB as a Java ObjectInfoSQMDB[]. It uses the same layout
 * as the other sequence helpers: a long count, then each element encoded by ObjectInfoSQMDBHelper.
 * insert sets the Any's TypeCode to this alias before storing a holder. type wraps an unbounded
 * sequence of ObjectInfoSQMDB in an alias TypeCode and caches it after the first call.
 */
package RentaDor;



public final class seqOfObjectInfoSQMDBHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
	return org.omg.CORBA.ORB.init();
  }
  public static void insert (org.omg.CORBA.Any a, RentaDor.ObjectInfoSQMDB[] that)
  {
    a.type (type ());
    a.insert_Streamable (new RentaDor.seqOfObjectInfoSQMDBHolder (that));
  }

  public static RentaDor.ObjectInfoSQMDB[] extract (org.omg.CORBA.Any a)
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
            _type = _orb().create_alias_tc (RentaDor.seqOfObjectInfoSQMDBHelper.id (), "seqOfObjectInfoSQMDB", _orb().create_sequence_tc (0, RentaDor.ObjectInfoSQMDBHelper.type ()));
        }
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:RentaDor/seqOfObjectInfoSQMDB:1.0";
  }

  public static RentaDor.ObjectInfoSQMDB[] read (org.omg.CORBA.portable.InputStream istream)
  {
    RentaDor.ObjectInfoSQMDB value[] = null;
    int _len0 = istream.read_long ();
    // A negative length read from the stream is rejected with MARSHAL.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    if (_len0!=0) {
    // Decodes exactly _len0 elements in stream order through ObjectInfoSQMDBHelper, then turns the
    // list into an array of that length. A count of 3 therefore consumes three records.
    java.util.ArrayList<RentaDor.ObjectInfoSQMDB> _list = new java.util.ArrayList<RentaDor.ObjectInfoSQMDB> ();
    for (int _o1 = 0; _o1 < _len0; ++_o1)
      _list.add (RentaDor.ObjectInfoSQMDBHelper.read (istream));
    value = _list.toArray (new RentaDor.ObjectInfoSQMDB[_list.size ()]);
    } else
      value = EMPTY_LIST;
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, RentaDor.ObjectInfoSQMDB[] value)
  {
    if (value == null)
      throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    // The length goes out first, so a null element found later stops the write with BAD_PARAM
    // after part of the sequence has been written.
    ostream.write_long (value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      if (value[_i0] == null)
        throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      else
        RentaDor.ObjectInfoSQMDBHelper.write (ostream, value[_i0]);
  }
  public final static RentaDor.ObjectInfoSQMDB[] EMPTY_LIST = new RentaDor.ObjectInfoSQMDB[0];
}
