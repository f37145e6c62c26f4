/*
 * Encodes TestInfo arrays as a CORBA sequence: a long count followed by each record, written by
 * TestInfoHelper. The same code reads from streams and Anys, and the TypeCode is an alias of an
 * unbounded sequence of TestInfo.
 */
package TestManagement;

import org.omg.CORBA.BAD_PARAM;

public final class seqOfTestInfoHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;
  
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  
  public static TestManagement.TestInfo[] read(org.omg.CORBA.portable.InputStream _input)
  {
    int _length=_input.read_long();
    // The count comes from the stream, and a negative value is rejected with MARSHAL.
    if (_length < 0)
      throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
    
    TestManagement.TestInfo[] value;
    
    if (_length!=0)
    {
      java.util.ArrayList<TestManagement.TestInfo> _list = new java.util.ArrayList<TestManagement.TestInfo>();
      
      // Reads records one after another. A count of 2 reads two TestInfo records and builds an
      // array of length 2.
      for (int i = 0; i < _length; i++)
        _list.add(TestManagement.TestInfoHelper.read(_input));
      value = _list.toArray(new TestManagement.TestInfo[_list.size()]);
    }
    else
    {
      // A zero count returns the shared EMPTY_LIST.
      value = EMPTY_LIST;
    }
    
    return value;
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream _output, TestManagement.TestInfo[] value)
  {
    if ( value != null )
    {
      _output.write_long(value.length);
      
      for (int i = 0; i < value.length; i++)
      {
        // Writing stops at the first null element with BAD_PARAM, leaving the count and the
        // earlier records already in the output stream.
        if (value[i]==null)
          throw new BAD_PARAM("Invalid array length");
        TestManagement.TestInfoHelper.write(_output,value[i]);
      }
    }
    else
    throw new BAD_PARAM("Null parameter");
  }
  
  public static void insert(org.omg.CORBA.Any any, TestManagement.TestInfo[] value)
  {
    any.type(type());
    // Wraps the array in a seqOfTestInfoHolder after setting the Any's type.
    any.insert_Streamable(new seqOfTestInfoHolder(value));
  }
  
  public static TestManagement.TestInfo[] extract(org.omg.CORBA.Any any)
  {
    TestManagement.TestInfo[] value = read(any.create_input_stream());
    return value;
  }
  
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type==null)
      synchronized(org.omg.CORBA.TypeCode.class)
    {
      if (_type==null)
      {
        org.omg.CORBA.TypeCode originalType = _orb().create_sequence_tc(0, TestManagement.TestInfoHelper.type());
        _type=_orb().create_alias_tc(id(), "seqOfTestInfo", originalType);
      }
    }
    return _type;
  }
  
  public static String id()
  {
    return("IDL:TestManagement/seqOfTestInfo:1.0");
  }
  public static final TestInfo[] EMPTY_LIST = new TestInfo[0];
}
