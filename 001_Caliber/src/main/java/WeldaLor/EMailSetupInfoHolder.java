/*
 * Carries an EMailSetupInfo as a Streamable so it can be passed as an out or inout argument or
 * placed in an Any; each operation delegates to EMailSetupInfoHelper.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;

public final class EMailSetupInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public EMailSetupInfo value;
  public EMailSetupInfoHolder ()
  {
  }

  public EMailSetupInfoHolder (EMailSetupInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = EMailSetupInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    EMailSetupInfoHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return EMailSetupInfoHelper.type ();
  }

}
