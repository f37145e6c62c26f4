/*
 * Marshals Glossary arrays as a CDR sequence: first a long count, then each element through
 * GlossaryHelper. read and write are mirror images. insert and extract route an array through an
 * Any using the holder class and read. The alias TypeCode from type is created lazily and cached
 * in _type.
 */
package WeldaLor;

public final class seqOfGlossariesHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  private static boolean _initializing = false;
  private static org.omg.CORBA.TypeCode _type;
  public seqOfGlossariesHelper ()
  {
  }

  public static WeldaLor.Glossary[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.Glossary value[] = null;
    int _len0 = istream.read_long ();
    // Negative lengths are rejected with MARSHAL, because no element count can be below zero.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    // Nonzero counts read that many Glossary values in order; for example, 2 gives a two-element
    // array. Zero returns the shared EMPTY_LIST.
    if (_len0 != 0) {
      java.util.ArrayList<WeldaLor.Glossary> _list = new java.util.ArrayList<WeldaLor.Glossary> ();
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (WeldaLor.GlossaryHelper.read (istream));
      value = _list.toArray (new WeldaLor.Glossary[_list.size ()]);
    } else {
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.Glossary[] value)
  {
    if (value == null) {
    throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    }
    // read depends on the count coming first. A null element stops the write with BAD_PARAM
    // partway through the stream.
    ostream.write_long(value.length);
    for (int i = 0; i < value.length; i++) {
      if (value[i] == null) {
    throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      }
      WeldaLor.GlossaryHelper.write (ostream, value[i]);
    }
  }

  public static void insert (org.omg.CORBA.Any any, WeldaLor.Glossary[] s)
  {
    any.type (type ());
    any.insert_Streamable (new WeldaLor.seqOfGlossariesHolder (s));
  }

  public static WeldaLor.Glossary[] extract (org.omg.CORBA.Any any)
  {
    {
      org.omg.CORBA.portable.InputStream istream = any.create_input_stream ();
      WeldaLor.Glossary[] u = read (istream);
      return u;
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    synchronized (org.omg.CORBA.TypeCode.class)
    {
      // The lock on TypeCode.class makes the first caller build the sequence-of-Glossary alias
      // while later callers get the cached one.
      if (_type == null)
      {
        org.omg.CORBA.TypeCode typeOfM = WeldaLor.GlossaryHelper.type ();
        org.omg.CORBA.TypeCode _type0 = _orb().create_sequence_tc(0, typeOfM);
        _type = _orb().create_alias_tc(id(), "seqOfGlossaries", _type0);
      }
      return _type;
    }
  }

  public static String id()
  {
    return "IDL:WeldaLor/seqOfGlossaries:1.0";
  }

  public static final WeldaLor.Glossary EMPTY_LIST[] = {};
}
