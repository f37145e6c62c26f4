/*
 * Box for an eTestTreeType used as an out or inout argument. Its Streamable methods delegate to
 * eTestTreeTypeHelper, so a null value fails with BAD_PARAM when written.
 */
package TestManagement;

public final class eTestTreeTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public TestManagement.eTestTreeType value;
  
  public eTestTreeTypeHolder()
  {
  }
  
  public eTestTreeTypeHolder(TestManagement.eTestTreeType value)
  {
    this.value = value;
  }
  
  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = TestManagement.eTestTreeTypeHelper.read(i);
  }
  
  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    TestManagement.eTestTreeTypeHelper.write(o, value);
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return TestManagement.eTestTreeTypeHelper.type();
  }
  
}
