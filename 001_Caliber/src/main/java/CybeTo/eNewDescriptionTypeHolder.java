/*
 * Boxes an eNewDescriptionType value for the ORB, with eNewDescriptionTypeHelper doing the actual
 * reading, writing and TypeCode lookup.
 */
package CybeTo;

public final class eNewDescriptionTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned; _write with null makes the helper throw BAD_PARAM.
   */
  public CybeTo.eNewDescriptionType value = null;

  public eNewDescriptionTypeHolder ()
  {
  }

  public eNewDescriptionTypeHolder (CybeTo.eNewDescriptionType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.eNewDescriptionTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.eNewDescriptionTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.eNewDescriptionTypeHelper.type ();
  }

}
