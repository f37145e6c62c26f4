/*
 * Box for a TestInfo array used as an out or inout argument. Its stream methods delegate to
 * seqOfTestInfoHelper, so writing a null value raises BAD_PARAM.
 */
package TestManagement;

public final class seqOfTestInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public TestManagement.TestInfo[] value;
  
  public seqOfTestInfoHolder()
  {
  }
  
  public seqOfTestInfoHolder(TestManagement.TestInfo[] value)
  {
    this.value = value;
  }
  
  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = TestManagement.seqOfTestInfoHelper.read(i);
  }
  
  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    TestManagement.seqOfTestInfoHelper.write(o, value);
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return TestManagement.seqOfTestInfoHelper.type();
  }
  
}
