/*
 * Holds a replaceable eUserFields_v71 reference for out and inout parameters, delegating stream
 * reading, writing and the TypeCode to eUserFields_v71Helper.
 */
package WeldaLor;

final public class eUserFields_v71Holder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.eUserFields_v71 value;
  /**
   * value starts null, so _write throws BAD_PARAM until it is set.
   */
  public eUserFields_v71Holder ()
  {
  }
  public eUserFields_v71Holder (WeldaLor.eUserFields_v71 initial)
  {
    value = initial;
  }
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.eUserFields_v71Helper.read (i);
  }
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.eUserFields_v71Helper.write (o, value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.eUserFields_v71Helper.type ();
  }
}
