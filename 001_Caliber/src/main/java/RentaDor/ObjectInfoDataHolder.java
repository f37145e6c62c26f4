/*
 * Streamable box around one ObjectInfoData, used for Any insertion and out or inout arguments;
 * _read replaces value with a freshly decoded struct, and _write and _type delegate to
 * ObjectInfoDataHelper.
 */
package RentaDor;

public final class ObjectInfoDataHolder implements org.omg.CORBA.portable.Streamable
{
  public ObjectInfoData value = null;

  public ObjectInfoDataHolder ()
  {
  } // ctor

  public ObjectInfoDataHolder (ObjectInfoData _vis_value)
  {
    value = _vis_value;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    value = ObjectInfoDataHelper.read(input);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    ObjectInfoDataHelper.write(output, value);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    return ObjectInfoDataHelper.type();
  } // _type

} // class ObjectInfoDataHolder
