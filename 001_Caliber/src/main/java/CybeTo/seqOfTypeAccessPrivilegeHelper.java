/*
 * Marshals arrays of TypeAccessPrivilege as a count-prefixed sequence, with each element handled
 * by TypeAccessPrivilegeHelper. read and write form the stream path, while insert and extract move
 * the array into and out of an Any: insert wraps it in seqOfTypeAccessPrivilegeHolder, and extract
 * reads the Any's input stream. type lazily builds, once, an alias type code over an unbounded
 * sequence, and insert stamps that type code on the Any.
 */
package CybeTo;

public final class seqOfTypeAccessPrivilegeHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
 }
  public static CybeTo.TypeAccessPrivilege[] read (org.omg.CORBA.portable.InputStream _input)
  {
    CybeTo.TypeAccessPrivilege _result[];
    // The count is a signed 32-bit CORBA long, so a negative value can only come from a corrupt
    // stream and raises MARSHAL.
    int _l_result = _input.read_long();
    if (_l_result < 0)
      throw new org.omg.CORBA.MARSHAL ();
    if (_l_result != 0)
    {
      // Elements are read back to back in stream order; for example, a count of 3 reads three
      // elements and yields an array of length 3.
      java.util.List<CybeTo.TypeAccessPrivilege> _list = new java.util.ArrayList<CybeTo.TypeAccessPrivilege>();
      for (int i=0; i<_l_result; i++)
        _list.add (CybeTo.TypeAccessPrivilegeHelper.read (_input));
      _result = _list.toArray (new CybeTo.TypeAccessPrivilege[_list.size ()]);
    }
    else
      _result = EMPTY_LIST;
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _output, CybeTo.TypeAccessPrivilege[] value)
  {
    if (value == null)
      throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    _output.write_long(value.length);
    for (int i=0; i<value.length; i++)
    {
    // A null element raises BAD_PARAM after the count and any earlier elements have already gone
    // to the stream.
    if (value[i] == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      CybeTo.TypeAccessPrivilegeHelper.write (_output,value[i]);
    }
  }

  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;

  public static void insert (org.omg.CORBA.Any any, CybeTo.TypeAccessPrivilege[] value)
  {
    any.type(type());
    any.insert_Streamable (new CybeTo.seqOfTypeAccessPrivilegeHolder(value));
  }

  public static CybeTo.TypeAccessPrivilege[] extract (org.omg.CORBA.Any any)
  {
    CybeTo.TypeAccessPrivilege[] value = read (any.create_input_stream ());
    return value;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // Double-checked locking on the volatile field means the first caller builds the type code
    // under the TypeCode.class lock, and later callers read it without locking.
    if (_type == null)
    {
      synchronized(org.omg.CORBA.TypeCode.class)
      {
        if (_type == null)
        {
          // Bound 0 makes the sequence unbounded.
          org.omg.CORBA.TypeCode originalType = _orb().create_sequence_tc (0, CybeTo.TypeAccessPrivilegeHelper.type());
          _type = _orb().create_alias_tc (CybeTo.seqOfTypeAccessPrivilegeHelper.id(), "seqOfTypeAccessPrivilege",originalType);
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:CybeTo/seqOfTypeAccessPrivilege:1.0";
  }

  public static final CybeTo.TypeAccessPrivilege[] EMPTY_LIST = new CybeTo.TypeAccessPrivilege[0];

}
