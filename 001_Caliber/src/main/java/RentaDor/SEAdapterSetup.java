/*
 * IDL struct carrying a single flag, enabled, which defaults to false.
 */
package RentaDor;


public final class SEAdapterSetup implements org.omg.CORBA.portable.IDLEntity
{
  public boolean enabled = false;

  public SEAdapterSetup ()
  {
  }

  public SEAdapterSetup (boolean _enabled)
  {
    enabled = _enabled;
  }

}
