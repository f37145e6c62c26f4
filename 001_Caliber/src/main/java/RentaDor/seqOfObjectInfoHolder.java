package RentaDor;


/**
 * Wraps an ObjectInfo[] in a mutable public field so it can be streamed as a Streamable. _read,
 * _write and _type all forward to seqOfObjectInfoHelper, and value starts as null.
 */
public final class seqOfObjectInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public RentaDor.ObjectInfo value[] = null;

  public seqOfObjectInfoHolder ()
  {
  }

  public seqOfObjectInfoHolder (RentaDor.ObjectInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = RentaDor.seqOfObjectInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    RentaDor.seqOfObjectInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return RentaDor.seqOfObjectInfoHelper.type ();
  }

}
