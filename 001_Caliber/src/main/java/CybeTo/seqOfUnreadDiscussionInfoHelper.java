/*
 * Marshals arrays of UnreadDiscussionInfo as a count-prefixed sequence, with each element read or
 * written by UnreadDiscussionInfoHelper. read and write form the stream path. insert sets the
 * alias type code on an Any and stores the array through seqOfUnreadDiscussionInfoHolder, while
 * extract reads it back from the Any's stream. type lazily creates and caches the alias over an
 * unbounded sequence.
 */
package CybeTo;

public final class seqOfUnreadDiscussionInfoHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
 }
  public static CybeTo.UnreadDiscussionInfo[] read (org.omg.CORBA.portable.InputStream _input)
  {
    CybeTo.UnreadDiscussionInfo _result[];
    // The count is read as a signed long, and a negative value aborts with MARSHAL before any
    // element is read.
    int _l_result = _input.read_long();
    if (_l_result < 0)
      throw new org.omg.CORBA.MARSHAL ();
    // A count of zero returns the shared EMPTY_LIST, so an empty result is the same object on
    // every call.
    if (_l_result != 0)
    {
      java.util.List<CybeTo.UnreadDiscussionInfo> _list = new java.util.ArrayList<CybeTo.UnreadDiscussionInfo>();
      // Elements are read in stream order; a count of 4 reads four elements and builds an array of
      // length 4.
      for (int i=0; i<_l_result; i++)
        _list.add (CybeTo.UnreadDiscussionInfoHelper.read (_input));
      _result = _list.toArray (new CybeTo.UnreadDiscussionInfo[_list.size ()]);
    }
    else
      _result = EMPTY_LIST;
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _output, CybeTo.UnreadDiscussionInfo[] value)
  {
    if (value == null)
      throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    _output.write_long(value.length);
    for (int i=0; i<value.length; i++)
    {
    // A null element raises BAD_PARAM, leaving the count and any earlier elements already written.
    if (value[i] == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      CybeTo.UnreadDiscussionInfoHelper.write (_output,value[i]);
    }
  }

  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;

  public static void insert (org.omg.CORBA.Any any, CybeTo.UnreadDiscussionInfo[] value)
  {
    any.type(type());
    any.insert_Streamable (new CybeTo.seqOfUnreadDiscussionInfoHolder(value));
  }

  public static CybeTo.UnreadDiscussionInfo[] extract (org.omg.CORBA.Any any)
  {
    CybeTo.UnreadDiscussionInfo[] value = read (any.create_input_stream ());
    return value;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // Double-checked locking: the volatile read avoids the lock after the first build, and the
    // inner check keeps a single build under concurrency.
    if (_type == null)
    {
      synchronized(org.omg.CORBA.TypeCode.class)
      {
        if (_type == null)
        {
          // Bound 0 means no upper limit on the sequence length.
          org.omg.CORBA.TypeCode originalType = _orb().create_sequence_tc (0, CybeTo.UnreadDiscussionInfoHelper.type());
          _type = _orb().create_alias_tc (CybeTo.seqOfUnreadDiscussionInfoHelper.id(), "seqOfUnreadDiscussionInfo",originalType);
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:CybeTo/seqOfUnreadDiscussionInfo:1.0";
  }

  public static final CybeTo.UnreadDiscussionInfo[] EMPTY_LIST = new CybeTo.UnreadDiscussionInfo[0];

}
