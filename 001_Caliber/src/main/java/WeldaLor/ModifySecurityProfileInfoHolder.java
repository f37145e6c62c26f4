/*
 * Wraps a ModifySecurityProfileInfo as a Streamable, which ModifySecurityProfileInfoHelper.insert
 * uses to place the struct in an Any and which also serves out and inout parameters; reading,
 * writing and TypeCode lookup all delegate to that helper.
 */
package WeldaLor;

public final class ModifySecurityProfileInfoHolder  implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.ModifySecurityProfileInfo value = null;

  public ModifySecurityProfileInfoHolder ()
  {
  }

  public ModifySecurityProfileInfoHolder (WeldaLor.ModifySecurityProfileInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.ModifySecurityProfileInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.ModifySecurityProfileInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.ModifySecurityProfileInfoHelper.type ();
  }

}
