package WeldaLor;

/**
 * Carries a WeldaLor.AccountRestrictionSetupInfo in out or inout parameters and in an Any; all marshalling goes through
 * AccountRestrictionSetupInfoHelper.
 */
public final class AccountRestrictionSetupInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.AccountRestrictionSetupInfo value = null;

  public AccountRestrictionSetupInfoHolder ()
  {
  }

  public AccountRestrictionSetupInfoHolder (WeldaLor.AccountRestrictionSetupInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.AccountRestrictionSetupInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.AccountRestrictionSetupInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.AccountRestrictionSetupInfoHelper.type ();
  }

}
