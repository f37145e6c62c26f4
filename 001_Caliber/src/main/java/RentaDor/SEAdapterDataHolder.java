/*
 * Wraps one SEAdapterData in a mutable public field so it can be streamed as a Streamable.
 * Reading, writing and the TypeCode all delegate to SEAdapterDataHelper, and value stays null
 * until it is set or read.
 */
package RentaDor;


public final class SEAdapterDataHolder implements org.omg.CORBA.portable.Streamable
{
  public RentaDor.SEAdapterData value = null;

  public SEAdapterDataHolder ()
  {
  }

  public SEAdapterDataHolder (RentaDor.SEAdapterData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = RentaDor.SEAdapterDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    RentaDor.SEAdapterDataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return RentaDor.SEAdapterDataHelper.type ();
  }

}
