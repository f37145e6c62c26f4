/*
 * Streamable container for one OBJECT_DOES_NOT_EXIST_WITH_COMMENT, letting
 * OBJECT_DOES_NOT_EXIST_WITH_COMMENTHelper.insert store it in an Any. _read overwrites value with
 * a freshly decoded instance, _write sends the current value, and _type returns the helper's
 * cached TypeCode, so all three stay in step with the helper.
 */
package Caliber;

import org.omg.CORBA.portable.Streamable;

public final class OBJECT_DOES_NOT_EXIST_WITH_COMMENTHolder implements Streamable
{
  public OBJECT_DOES_NOT_EXIST_WITH_COMMENT value;

  public OBJECT_DOES_NOT_EXIST_WITH_COMMENTHolder ()
  {
  }

  public OBJECT_DOES_NOT_EXIST_WITH_COMMENTHolder (OBJECT_DOES_NOT_EXIST_WITH_COMMENT _vis_value)
  {
    value = _vis_value;
  }

  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    value = OBJECT_DOES_NOT_EXIST_WITH_COMMENTHelper.read(input);
  }

  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    OBJECT_DOES_NOT_EXIST_WITH_COMMENTHelper.write(output,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return OBJECT_DOES_NOT_EXIST_WITH_COMMENTHelper.type();
  }
}
