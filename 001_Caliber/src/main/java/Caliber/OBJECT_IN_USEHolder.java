/*
 * Streamable box for one OBJECT_IN_USE, used by OBJECT_IN_USEHelper.insert. _read, _write and
 * _type each delegate to that helper, and since the exception has no fields, only the id crosses
 * the wire.
 */
package Caliber;

import org.omg.CORBA.portable.Streamable;

public final class OBJECT_IN_USEHolder implements Streamable
{
  public OBJECT_IN_USE value;

  public OBJECT_IN_USEHolder ()
  {
  }

  public OBJECT_IN_USEHolder (OBJECT_IN_USE _vis_value)
  {
    value = _vis_value;
  }

  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    value = OBJECT_IN_USEHelper.read(input);
  }

  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    OBJECT_IN_USEHelper.write(output,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return OBJECT_IN_USEHelper.type();
  }
}
