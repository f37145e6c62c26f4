/*
 * Wraps one SEAdapterSetup in a mutable public field so it can be streamed as a Streamable. _read,
 * _write and _type all forward to SEAdapterSetupHelper, and value starts as null.
 */
package RentaDor;


public final class SEAdapterSetupHolder implements org.omg.CORBA.portable.Streamable
{
  public RentaDor.SEAdapterSetup value = null;

  public SEAdapterSetupHolder ()
  {
  }

  public SEAdapterSetupHolder (RentaDor.SEAdapterSetup initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = RentaDor.SEAdapterSetupHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    RentaDor.SEAdapterSetupHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return RentaDor.SEAdapterSetupHelper.type ();
  }

}
