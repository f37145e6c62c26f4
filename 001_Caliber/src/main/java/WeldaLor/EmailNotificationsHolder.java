/*
 * Streamable wrapper holding one EmailNotifications in a public value field, used for out and
 * inout parameters and for Any insertion; reading replaces value with a new instance built by
 * EmailNotificationsHelper, and writing sends the current one.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;

/**
 * Holder for EmailNotifications values.
 */

public final class EmailNotificationsHolder implements org.omg.CORBA.portable.Streamable
{
  public EmailNotifications value;
  public EmailNotificationsHolder ()
  {
  }

  public EmailNotificationsHolder (EmailNotifications initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = EmailNotificationsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    EmailNotificationsHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return EmailNotificationsHelper.type ();
  }

}
