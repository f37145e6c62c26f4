/*
 * Wraps a ProductUsage as a Streamable for out and inout parameters and for
 * ProductUsageHelper.insert, and delegates reading, writing and TypeCode lookup to
 * ProductUsageHelper.
 */
package WeldaLor;

public final class ProductUsageHolder  implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.ProductUsage value = null;

  public ProductUsageHolder ()
  {
  }

  public ProductUsageHolder (WeldaLor.ProductUsage initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.ProductUsageHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.ProductUsageHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.ProductUsageHelper.type ();
  }

}
