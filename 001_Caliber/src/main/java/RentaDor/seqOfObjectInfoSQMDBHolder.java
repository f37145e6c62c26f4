package RentaDor;


/**
 * Wraps an ObjectInfoSQMDB[] in a mutable public field so it can be streamed as a Streamable.
 * Reading, writing and the TypeCode all delegate to seqOfObjectInfoSQMDBHelper, and value stays
 * null until it is set or read.
 */
public final class seqOfObjectInfoSQMDBHolder implements org.omg.CORBA.portable.Streamable
{
  public RentaDor.ObjectInfoSQMDB value[] = null;

  public seqOfObjectInfoSQMDBHolder ()
  {
  }

  public seqOfObjectInfoSQMDBHolder (RentaDor.ObjectInfoSQMDB[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = RentaDor.seqOfObjectInfoSQMDBHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    RentaDor.seqOfObjectInfoSQMDBHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return RentaDor.seqOfObjectInfoSQMDBHelper.type ();
  }

}
