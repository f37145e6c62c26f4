/*
 * Box for a TDDomainAdapterSetup array used as an out or inout argument and inside Anys. Its
 * Streamable methods delegate to seqOfTDDomainAdapterSetupHelper, so reading gives EMPTY_LIST for
 * a zero count and writing rejects a null value.
 */
package TestManagement;

public final class seqOfTDDomainAdapterSetupHolder implements org.omg.CORBA.portable.Streamable
{
  public TestManagement.TDDomainAdapterSetup[] value;
  
  public seqOfTDDomainAdapterSetupHolder()
  {
  }
  
  public seqOfTDDomainAdapterSetupHolder(TestManagement.TDDomainAdapterSetup[] value)
  {
    this.value = value;
  }
  
  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = TestManagement.seqOfTDDomainAdapterSetupHelper.read(i);
  }
  
  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    TestManagement.seqOfTDDomainAdapterSetupHelper.write(o, value);
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return TestManagement.seqOfTDDomainAdapterSetupHelper.type();
  }
  
}
