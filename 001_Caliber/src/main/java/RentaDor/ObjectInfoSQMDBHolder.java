/*
 * Streamable holder for one ObjectInfoSQMDB, letting the struct be inserted into an Any or passed
 * as an out or inout argument; each operation delegates to ObjectInfoSQMDBHelper.
 */
package RentaDor;

public final class ObjectInfoSQMDBHolder implements org.omg.CORBA.portable.Streamable
{
  public ObjectInfoSQMDB value = null;

  public ObjectInfoSQMDBHolder ()
  {
  } // ctor

  public ObjectInfoSQMDBHolder (ObjectInfoSQMDB _vis_value)
  {
    value = _vis_value;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    value = ObjectInfoSQMDBHelper.read(input);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    ObjectInfoSQMDBHelper.write(output, value);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    return ObjectInfoSQMDBHelper.type();
  } // _type

} // class ObjectInfoSQMDBHolder
