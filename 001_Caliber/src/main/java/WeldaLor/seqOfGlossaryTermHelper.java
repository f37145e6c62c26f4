/*
 * Reads and writes GlossaryTerm arrays in CDR sequence layout, a long length followed by the
 * elements in order, each handled by GlossaryTermHelper. insert stores an array in an Any through
 * the holder class. extract reads an Any's contents back with read, so the Any must hold this
 * layout. type supplies the cached alias TypeCode.
 */
package WeldaLor;

public final class seqOfGlossaryTermHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  private static boolean _initializing = false;
  private static org.omg.CORBA.TypeCode _type;
  public seqOfGlossaryTermHelper ()
  {
  }

  public static WeldaLor.GlossaryTerm[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.GlossaryTerm value[] = null;
    int _len0 = istream.read_long ();
    // MARSHAL is raised for a negative length before anything else is consumed from the stream.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    // A length of 4 makes four GlossaryTermHelper.read calls. A length of 0 skips the list and
    // hands back EMPTY_LIST, which is one shared array.
    if (_len0 != 0) {
      java.util.ArrayList<WeldaLor.GlossaryTerm> _list = new java.util.ArrayList<WeldaLor.GlossaryTerm> ();
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (WeldaLor.GlossaryTermHelper.read (istream));
      value = _list.toArray (new WeldaLor.GlossaryTerm[_list.size ()]);
    } else {
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.GlossaryTerm[] value)
  {
    if (value == null) {
    throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    }
    // The length is written before the elements. Hitting a null element throws BAD_PARAM after
    // part of the array has already been written.
    ostream.write_long(value.length);
    for (int i = 0; i < value.length; i++) {
      if (value[i] == null) {
    throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      }
      WeldaLor.GlossaryTermHelper.write (ostream, value[i]);
    }
  }

  public static void insert (org.omg.CORBA.Any any, WeldaLor.GlossaryTerm[] s)
  {
    any.type (type ());
    any.insert_Streamable (new WeldaLor.seqOfGlossaryTermHolder (s));
  }

  public static WeldaLor.GlossaryTerm[] extract (org.omg.CORBA.Any any)
  {
    {
      org.omg.CORBA.portable.InputStream istream = any.create_input_stream ();
      WeldaLor.GlossaryTerm[] u = read (istream);
      return u;
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    synchronized (org.omg.CORBA.TypeCode.class)
    {
      // Lazy, lock-guarded setup builds an unbounded sequence TypeCode over GlossaryTerm and
      // aliases it with id() and the sequence name.
      if (_type == null)
      {
        org.omg.CORBA.TypeCode typeOfM = WeldaLor.GlossaryTermHelper.type ();
        org.omg.CORBA.TypeCode _type0 = _orb().create_sequence_tc(0, typeOfM );
        _type = _orb().create_alias_tc(id(), "seqOfGlossaryTerm", _type0);
      }
      return _type;
    }
  }

  public static String id()
  {
    return "IDL:WeldaLor/seqOfGlossaryTerm:1.0";
  }

  public static final WeldaLor.GlossaryTerm EMPTY_LIST[] = {};
}
