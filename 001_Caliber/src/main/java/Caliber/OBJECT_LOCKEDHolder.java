/*
 * Streamable box for one OBJECT_LOCKED, used by OBJECT_LOCKEDHelper.insert. _read, _write and
 * _type delegate to that helper, so _write with a null the_object throws BAD_PARAM there.
 */
package Caliber;

import org.omg.CORBA.portable.Streamable;

public final class OBJECT_LOCKEDHolder implements Streamable
{
  public OBJECT_LOCKED value;

  public OBJECT_LOCKEDHolder ()
  {
  }

  public OBJECT_LOCKEDHolder (OBJECT_LOCKED _vis_value)
  {
    value = _vis_value;
  }

  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    value = OBJECT_LOCKEDHelper.read(input);
  }

  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    OBJECT_LOCKEDHelper.write(output,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return OBJECT_LOCKEDHelper.type();
  }
}
