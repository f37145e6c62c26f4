/*
 * Marshals the IDL alias seqOfLong as a Java int[]. write sends the element count as a long
 * followed by the elements, and read reverses that. type builds an alias TypeCode over an
 * unbounded sequence of long, where bound 0 means no limit.
 */
package RentaDor;



public final class seqOfLongHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
	return org.omg.CORBA.ORB.init();
  }
  public static void insert (org.omg.CORBA.Any a, int[] that)
  {
    // Sets the Any's TypeCode to the alias before the holder is inserted.
    a.type (type ());
    a.insert_Streamable (new RentaDor.seqOfLongHolder (that));
  }

  public static int[] extract (org.omg.CORBA.Any a)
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
            _type = _orb().create_alias_tc (RentaDor.seqOfLongHelper.id (), "seqOfLong", _orb().create_sequence_tc (0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)));
        }
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:RentaDor/seqOfLong:1.0";
  }

  public static int[] read (org.omg.CORBA.portable.InputStream istream)
  {
    int value[] = null;
    int _len0 = istream.read_long ();
    // A negative count from the stream is rejected with MARSHAL before any array is allocated.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    // For example, a stream holding 3, 7, 8, 9 yields {7, 8, 9}. A count of 0 returns the shared
    // EMPTY_LIST, so every empty read gives the same instance.
    if (_len0!=0) {
    value = new int[_len0];
    istream.read_long_array (value, 0, _len0);
    } else
      value = EMPTY_LIST;
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int[] value)
  {
    // A null array is refused. An empty array writes just the count 0.
    if (value == null)
      throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    ostream.write_long (value.length);
    ostream.write_long_array (value, 0, value.length);
  }
  public final static int[] EMPTY_LIST = new int[0];
}
