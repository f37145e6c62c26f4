/*
 * Wraps an int[] in a mutable public field so seqOfLongHelper can stream it. The Streamable
 * methods forward to that helper, and value starts null.
 */
package RentaDor;


public final class seqOfLongHolder implements org.omg.CORBA.portable.Streamable
{
  public int value[] = null;

  public seqOfLongHolder ()
  {
  }

  public seqOfLongHolder (int[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = RentaDor.seqOfLongHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    RentaDor.seqOfLongHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return RentaDor.seqOfLongHelper.type ();
  }

}
