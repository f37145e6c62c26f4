/*
 * Transfers LogRecord arrays as CDR sequences, a long count followed by each record through
 * LogRecordHelper. insert puts an array into an Any through the holder class. extract reads the
 * Any's contents back with read. type lazily builds an alias TypeCode and keeps it in _type for
 * reuse.
 */
package WeldaLor;

public final class seqOfLogRecordHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  private static boolean _initializing = false;
  private static org.omg.CORBA.TypeCode _type;
  public seqOfLogRecordHelper ()
  {
  }

  public static WeldaLor.LogRecord[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.LogRecord value[] = null;
    int _len0 = istream.read_long ();
    // A negative count cannot be a valid sequence length and ends the read with MARSHAL.
    if (_len0 < 0) {
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    }
    // Records are read in wire order; a count of 4 produces a four-element array. A count of 0
    // returns the shared EMPTY_LIST.
    if (_len0 != 0) {
      java.util.ArrayList<WeldaLor.LogRecord> _list = new java.util.ArrayList<WeldaLor.LogRecord> ();
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (WeldaLor.LogRecordHelper.read (istream));
      value = _list.toArray (new WeldaLor.LogRecord[_list.size ()]);
    } else {
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.LogRecord[] value)
  {
    if (value == null) {
    throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    }
    // read needs the count before the records. A null record raises BAD_PARAM after earlier
    // records are already in the stream.
    ostream.write_long(value.length);
    for (int i = 0; i < value.length; i++) {
      if (value[i] == null) {
    throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      }
      WeldaLor.LogRecordHelper.write (ostream, value[i]);
    }
  }

  public static void insert (org.omg.CORBA.Any any, WeldaLor.LogRecord[] s)
  {
    any.type (type ());
    any.insert_Streamable (new WeldaLor.seqOfLogRecordHolder (s));
  }

  public static WeldaLor.LogRecord[] extract (org.omg.CORBA.Any any)
  {
    {
      org.omg.CORBA.portable.InputStream istream = any.create_input_stream ();
      WeldaLor.LogRecord[] u = read (istream);
      return u;
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    synchronized (org.omg.CORBA.TypeCode.class)
    {
      // Under the TypeCode class lock, the first caller builds the unbounded LogRecord sequence
      // TypeCode and its alias, and later callers get the cached copy.
      if (_type == null)
      {
        org.omg.CORBA.TypeCode typeOfM = WeldaLor.LogRecordHelper.type ();
        org.omg.CORBA.TypeCode _type0 = _orb().create_sequence_tc(0, typeOfM);
        _type = _orb().create_alias_tc(id(), "seqOfLogRecord", _type0);
      }
      return _type;
    }
  }

  public static String id()
  {
    return "IDL:WeldaLor/seqOfLogRecord:1.0";
  }

  public static final WeldaLor.LogRecord EMPTY_LIST[] = {};
}
