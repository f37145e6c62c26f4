package Caliber;

/**
 * Carries a Caliber.MessageThread in out or inout parameters and in an Any; all marshalling goes through
 * MessageThreadHelper.
 */
public final class MessageThreadHolder implements org.omg.CORBA.portable.Streamable
{
  public Caliber.MessageThread value = null;

  public MessageThreadHolder ()
  {
  }

  public MessageThreadHolder (Caliber.MessageThread initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Caliber.MessageThreadHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Caliber.MessageThreadHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Caliber.MessageThreadHelper.type ();
  }

}
