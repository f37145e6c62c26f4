/*
 * Streamable wrapper carrying one AModifySecurityProfile through an Any or an out/inout parameter,
 * with stream and TypeCode calls passed on to AModifySecurityProfileHelper.
 */
package CybeTo;

public final class AModifySecurityProfileHolder implements org.omg.CORBA.portable.Streamable
{
  public AModifySecurityProfile value = null;

  public AModifySecurityProfileHolder ()
  {
  }

  public AModifySecurityProfileHolder (AModifySecurityProfile initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // The field value is replaced by the newly decoded struct.
    value = AModifySecurityProfileHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AModifySecurityProfileHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AModifySecurityProfileHelper.type ();
  }

}
