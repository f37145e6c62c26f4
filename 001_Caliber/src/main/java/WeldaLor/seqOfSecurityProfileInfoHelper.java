/*
 * Marshals SecurityProfileInfo arrays as a CORBA sequence: the 32-bit count goes first and each
 * element follows, encoded by SecurityProfileInfoHelper. read consumes exactly that layout, and
 * insert and extract carry the same data inside an Any tagged with the alias type code that type
 * creates on first use.
 */
package WeldaLor;

public final class seqOfSecurityProfileInfoHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static WeldaLor.SecurityProfileInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.SecurityProfileInfo value[] = null;
    int _len0 = istream.read_long ();
    // A negative count is rejected with MARSHAL, so no element is read from a stream whose length
    // field is unusable.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    if (_len0 != 0) {
      java.util.ArrayList<WeldaLor.SecurityProfileInfo> _list = new java.util.ArrayList<WeldaLor.SecurityProfileInfo> ();
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (WeldaLor.SecurityProfileInfoHelper.read (istream));
      // The presized target array lets toArray fill it in place with the elements in stream order.
      value = _list.toArray (new WeldaLor.SecurityProfileInfo[_list.size ()]);
    } else {
      // Zero elements returns the shared EMPTY_LIST instead of allocating.
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.SecurityProfileInfo[] value)
  {
    // BAD_PARAM for a null array is raised before the count is written.
    if (value == null) throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    ostream.write_long (value.length);
    // The loop writes elements in index order after the count; a null element raises BAD_PARAM
    // with the earlier elements already written.
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      if (value[_i0] == null)
        throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      else
        WeldaLor.SecurityProfileInfoHelper.write (ostream, value[_i0]);
  }

  public static void insert (org.omg.CORBA.Any any, WeldaLor.SecurityProfileInfo[] s)
  {
    any.type (type ());
    any.insert_Streamable(new WeldaLor.seqOfSecurityProfileInfoHolder(s));
  }

  public static WeldaLor.SecurityProfileInfo[] extract (org.omg.CORBA.Any any)
  {
    WeldaLor.SecurityProfileInfo value[] = null;
    value = read (any.create_input_stream ());
    return value;
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        // Locking on TypeCode.class serialises this construction with the other sequence helpers,
        // and the volatile _type publishes the finished code to threads that skip the lock.
        synchronized (org.omg.CORBA.TypeCode.class)
          {
            if (_type == null)
              {
                org.omg.CORBA.TypeCode _orb_seqType = _orb().create_sequence_tc (0, WeldaLor.SecurityProfileInfoHelper.type());
                _type = _orb().create_alias_tc (WeldaLor.seqOfSecurityProfileInfoHelper.id(), "seqOfSecurityProfileInfo", _orb_seqType);
              }
          }
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:WeldaLor/seqOfSecurityProfileInfo:1.0";
  }

  public static final WeldaLor.SecurityProfileInfo[] EMPTY_LIST = {};
}
