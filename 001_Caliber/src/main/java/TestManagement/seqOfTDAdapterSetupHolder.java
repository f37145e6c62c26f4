/*
 * Holds a TDAdapterSetup array for out or inout arguments, and is the Streamable that
 * seqOfTDAdapterSetupHelper places in an Any. Reading and writing go through that helper, so a
 * null value fails when written.
 */
package TestManagement;

public final class seqOfTDAdapterSetupHolder implements org.omg.CORBA.portable.Streamable
{
  public TestManagement.TDAdapterSetup[] value;
  
  public seqOfTDAdapterSetupHolder()
  {
  }
  
  public seqOfTDAdapterSetupHolder(TestManagement.TDAdapterSetup[] value)
  {
    this.value = value;
  }
  
  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = TestManagement.seqOfTDAdapterSetupHelper.read(i);
  }
  
  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    TestManagement.seqOfTDAdapterSetupHelper.write(o, value);
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return TestManagement.seqOfTDAdapterSetupHelper.type();
  }
  
}
