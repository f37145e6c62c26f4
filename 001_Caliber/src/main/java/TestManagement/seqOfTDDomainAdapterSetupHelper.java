/*
 * Marshals TDDomainAdapterSetup arrays, which _TestManagerDStub uses as the request and reply
 * payloads of its adapter-setup calls. The wire form is a long count followed by each element,
 * written by TDDomainAdapterSetupHelper. The aliased sequence TypeCode is built once and then
 * shared.
 */
package TestManagement;

import org.omg.CORBA.BAD_PARAM;

public final class seqOfTDDomainAdapterSetupHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;
  
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  
  public static TestManagement.TDDomainAdapterSetup[] read(org.omg.CORBA.portable.InputStream _input)
  {
    int _length=_input.read_long();
    // A negative count cannot be a size, so the read stops with MARSHAL.
    if (_length < 0)
      throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
    
    TestManagement.TDDomainAdapterSetup[] value;
    
    if (_length!=0)
    {
      java.util.ArrayList<TestManagement.TDDomainAdapterSetup> _list = new java.util.ArrayList<TestManagement.TDDomainAdapterSetup>();
      
      // Reads exactly the announced number of records, one per helper call, in the order they were
      // sent.
      for (int i = 0; i < _length; i++)
        _list.add(TestManagement.TDDomainAdapterSetupHelper.read(_input));
      value = _list.toArray(new TestManagement.TDDomainAdapterSetup[_list.size()]);
    }
    else
    {
      // An empty sequence returns the shared EMPTY_LIST, so getAdapterSetup gives callers this
      // same zero-length array.
      value = EMPTY_LIST;
    }
    
    return value;
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream _output, TestManagement.TDDomainAdapterSetup[] value)
  {
    if ( value != null )
    {
      _output.write_long(value.length);
      
      for (int i = 0; i < value.length; i++)
      {
        // Every element must be non-null. A null element throws BAD_PARAM after the count and the
        // elements before it have already been written.
        if (value[i]==null)
          throw new BAD_PARAM("Invalid array length");
        TestManagement.TDDomainAdapterSetupHelper.write(_output,value[i]);
      }
    }
    else
    throw new BAD_PARAM("Null parameter");
  }
  
  public static void insert(org.omg.CORBA.Any any, TestManagement.TDDomainAdapterSetup[] value)
  {
    any.type(type());
    // The Any gets its TypeCode first and then a holder that wraps the caller's array.
    any.insert_Streamable(new seqOfTDDomainAdapterSetupHolder(value));
  }
  
  public static TestManagement.TDDomainAdapterSetup[] extract(org.omg.CORBA.Any any)
  {
    TestManagement.TDDomainAdapterSetup[] value = read(any.create_input_stream());
    return value;
  }
  
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type==null)
      synchronized(org.omg.CORBA.TypeCode.class)
    {
      if (_type==null)
      {
        // A bound of 0 means no limit on the element count.
        org.omg.CORBA.TypeCode originalType = _orb().create_sequence_tc(0, TestManagement.TDDomainAdapterSetupHelper.type());
        _type=_orb().create_alias_tc(id(), "seqOfTDDomainAdapterSetup", originalType);
      }
    }
    return _type;
  }
  
  public static String id()
  {
    return("IDL:TestManagement/seqOfTDDomainAdapterSetup:1.0");
  }
  public static final TDDomainAdapterSetup[] EMPTY_LIST = new TDDomainAdapterSetup[0];
}
