/*
 * Encodes TDAdapterSetup arrays as an unbounded CORBA sequence: a long count followed by each
 * element in order, written by TDAdapterSetupHelper. The holder, Any insert and extract, and the
 * aliased TypeCode all use this format.
 */
package TestManagement;

import org.omg.CORBA.BAD_PARAM;

public final class seqOfTDAdapterSetupHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;
  
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  
  public static TestManagement.TDAdapterSetup[] read(org.omg.CORBA.portable.InputStream _input)
  {
    int _length=_input.read_long();
    // A negative count is rejected with MARSHAL before any element is read.
    if (_length < 0)
      throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
    
    TestManagement.TDAdapterSetup[] value;
    
    if (_length!=0)
    {
      java.util.ArrayList<TestManagement.TDAdapterSetup> _list = new java.util.ArrayList<TestManagement.TDAdapterSetup>();
      
      // Elements are decoded strictly in order. For a count of 3, three TDAdapterSetup records are
      // read from the stream.
      for (int i = 0; i < _length; i++)
        _list.add(TestManagement.TDAdapterSetupHelper.read(_input));
      value = _list.toArray(new TestManagement.TDAdapterSetup[_list.size()]);
    }
    else
    {
      // A zero count returns the shared EMPTY_LIST rather than a new array, so every empty result
      // is the same array object.
      value = EMPTY_LIST;
    }
    
    return value;
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream _output, TestManagement.TDAdapterSetup[] value)
  {
    if ( value != null )
    {
      _output.write_long(value.length);
      
      for (int i = 0; i < value.length; i++)
      {
        // A null element throws BAD_PARAM only after the count and the earlier elements are
        // already on the stream. With [a, null], the count 2 and then a are written first.
        if (value[i]==null)
          throw new BAD_PARAM("Invalid array length");
        TestManagement.TDAdapterSetupHelper.write(_output,value[i]);
      }
    }
    else
    throw new BAD_PARAM("Null parameter");
  }
  
  public static void insert(org.omg.CORBA.Any any, TestManagement.TDAdapterSetup[] value)
  {
    any.type(type());
    // The type is set first, and then the array goes into the Any wrapped in a holder rather than
    // as pre-encoded bytes.
    any.insert_Streamable(new seqOfTDAdapterSetupHolder(value));
  }
  
  public static TestManagement.TDAdapterSetup[] extract(org.omg.CORBA.Any any)
  {
    TestManagement.TDAdapterSetup[] value = read(any.create_input_stream());
    return value;
  }
  
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type==null)
      synchronized(org.omg.CORBA.TypeCode.class)
    {
      if (_type==null)
      {
        // A bound of 0 makes the sequence unbounded. It is then aliased under this helper's
        // repository id.
        org.omg.CORBA.TypeCode originalType = _orb().create_sequence_tc(0, TestManagement.TDAdapterSetupHelper.type());
        _type=_orb().create_alias_tc(id(), "seqOfTDAdapterSetup", originalType);
      }
    }
    return _type;
  }
  
  public static String id()
  {
    return("IDL:TestManagement/seqOfTDAdapterSetup:1.0");
  }
  public static final TDAdapterSetup[] EMPTY_LIST = new TDAdapterSetup[0];
}
