/*
 * Streamable box for one ObjectInfo, so the struct can travel inside an Any or as an out or inout
 * argument; reading, writing and the type code all go through ObjectInfoHelper.
 */
package RentaDor;

public final class ObjectInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public ObjectInfo value = null;

  public ObjectInfoHolder ()
  {
  } // ctor

  public ObjectInfoHolder (ObjectInfo _vis_value)
  {
    value = _vis_value;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    value = ObjectInfoHelper.read(input);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    ObjectInfoHelper.write(output, value);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    return ObjectInfoHelper.type();
  } // _type

} // class ObjectInfoHolder
