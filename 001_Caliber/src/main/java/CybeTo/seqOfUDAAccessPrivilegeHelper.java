/*
 * Marshals arrays of UDAAccessPrivilege as a count-prefixed sequence, delegating each element to
 * UDAAccessPrivilegeHelper. read and write carry the array over streams, while insert and extract
 * use an Any: insert tags the Any with type and wraps the array in seqOfUDAAccessPrivilegeHolder,
 * and extract reads the Any's input stream. type builds the alias type code over an unbounded
 * sequence on first use and caches it.
 */
package CybeTo;

public final class seqOfUDAAccessPrivilegeHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
 }
  public static CybeTo.UDAAccessPrivilege[] read (org.omg.CORBA.portable.InputStream _input)
  {
    CybeTo.UDAAccessPrivilege _result[];
    // A negative signed count cannot be a real length, so it is treated as a corrupt stream and
    // raises MARSHAL.
    int _l_result = _input.read_long();
    if (_l_result < 0)
      throw new org.omg.CORBA.MARSHAL ();
    // An empty sequence yields the shared EMPTY_LIST instance, not a fresh zero-length array.
    if (_l_result != 0)
    {
      java.util.List<CybeTo.UDAAccessPrivilege> _list = new java.util.ArrayList<CybeTo.UDAAccessPrivilege>();
      // Each element is read in stream order, so a count of 2 consumes exactly two element
      // encodings.
      for (int i=0; i<_l_result; i++)
        _list.add (CybeTo.UDAAccessPrivilegeHelper.read (_input));
      _result = _list.toArray (new CybeTo.UDAAccessPrivilege[_list.size ()]);
    }
    else
      _result = EMPTY_LIST;
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _output, CybeTo.UDAAccessPrivilege[] value)
  {
    if (value == null)
      throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    _output.write_long(value.length);
    for (int i=0; i<value.length; i++)
    {
    // A null element raises BAD_PARAM, but only after the count and earlier elements have already
    // been written.
    if (value[i] == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      CybeTo.UDAAccessPrivilegeHelper.write (_output,value[i]);
    }
  }

  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;

  public static void insert (org.omg.CORBA.Any any, CybeTo.UDAAccessPrivilege[] value)
  {
    any.type(type());
    any.insert_Streamable (new CybeTo.seqOfUDAAccessPrivilegeHolder(value));
  }

  public static CybeTo.UDAAccessPrivilege[] extract (org.omg.CORBA.Any any)
  {
    CybeTo.UDAAccessPrivilege[] value = read (any.create_input_stream ());
    return value;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // The first check skips the lock once the type code exists; the second check, under the lock,
    // stops two threads from both building it.
    if (_type == null)
    {
      synchronized(org.omg.CORBA.TypeCode.class)
      {
        if (_type == null)
        {
          // Bound 0 marks the sequence as unbounded.
          org.omg.CORBA.TypeCode originalType = _orb().create_sequence_tc (0, CybeTo.UDAAccessPrivilegeHelper.type());
          _type = _orb().create_alias_tc (CybeTo.seqOfUDAAccessPrivilegeHelper.id(), "seqOfUDAAccessPrivilege",originalType);
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:CybeTo/seqOfUDAAccessPrivilege:1.0";
  }

  public static final CybeTo.UDAAccessPrivilege[] EMPTY_LIST = new CybeTo.UDAAccessPrivilege[0];

}
