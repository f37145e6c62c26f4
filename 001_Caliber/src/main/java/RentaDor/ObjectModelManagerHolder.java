/*
 * Streamable holder for an ObjectModelManager reference, used for out or inout arguments. _read
 * decodes through ObjectModelManagerHelper.read, which narrows without an _is_a check, and _write
 * rejects non-ObjectImpl values via the helper.
 */
package RentaDor;

public final class ObjectModelManagerHolder implements org.omg.CORBA.portable.Streamable
{
  public ObjectModelManager value = null;

  public ObjectModelManagerHolder ()
  {
  } // ctor

  public ObjectModelManagerHolder (ObjectModelManager _vis_value)
  {
    value = _vis_value;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    value = ObjectModelManagerHelper.read(input);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    ObjectModelManagerHelper.write(output, value);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    return ObjectModelManagerHelper.type();
  } // _type

} // class ObjectModelManagerHolder
