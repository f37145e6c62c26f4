/*
 * Streamable wrapper around one ServerInfo that passes _read, _write and _type to
 * ServerInfoHelper; value starts null, and _write then fails when ServerInfoHelper.write reads
 * s.name.
 */
package Caliber;

public final class ServerInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public Caliber.ServerInfo value = null;

  public ServerInfoHolder ()
  {
  }

  public ServerInfoHolder (Caliber.ServerInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Caliber.ServerInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Caliber.ServerInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Caliber.ServerInfoHelper.type ();
  }

}
