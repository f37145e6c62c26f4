/*
 * Wraps one OBJECT_ALREADY_RESERVED as a Streamable, which is how
 * OBJECT_ALREADY_RESERVEDHelper.insert stores it in an Any. _read, _write and _type each delegate
 * to that helper, so the wire format and TypeCode are defined only there; _read replaces value
 * with a newly decoded instance.
 */
package Caliber;

import org.omg.CORBA.portable.Streamable;

public final class OBJECT_ALREADY_RESERVEDHolder implements Streamable
{
  public OBJECT_ALREADY_RESERVED value;

  public OBJECT_ALREADY_RESERVEDHolder ()
  {
  }

  public OBJECT_ALREADY_RESERVEDHolder (OBJECT_ALREADY_RESERVED _vis_value)
  {
    value = _vis_value;
  }

  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    value = OBJECT_ALREADY_RESERVEDHelper.read(input);
  }

  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    OBJECT_ALREADY_RESERVEDHelper.write(output,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return OBJECT_ALREADY_RESERVEDHelper.type();
  }
}
