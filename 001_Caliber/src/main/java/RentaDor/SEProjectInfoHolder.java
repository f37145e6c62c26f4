/*
 * Wraps one SEProjectInfo in a mutable public field so it can be streamed as a Streamable. All
 * three Streamable methods delegate to SEProjectInfoHelper, and value stays null until it is set
 * or read.
 */
package RentaDor;


public final class SEProjectInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public RentaDor.SEProjectInfo value = null;

  public SEProjectInfoHolder ()
  {
  }

  public SEProjectInfoHolder (RentaDor.SEProjectInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = RentaDor.SEProjectInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    RentaDor.SEProjectInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return RentaDor.SEProjectInfoHelper.type ();
  }

}
