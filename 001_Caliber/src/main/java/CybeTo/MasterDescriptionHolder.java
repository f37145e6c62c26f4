package CybeTo;

/**
 * Carries a CybeTo.MasterDescription in out or inout parameters and in an Any; all marshalling goes through
 * MasterDescriptionHelper.
 */
public final class MasterDescriptionHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.MasterDescription value = null;

  public MasterDescriptionHolder ()
  {
  }

  public MasterDescriptionHolder (CybeTo.MasterDescription initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.MasterDescriptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.MasterDescriptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.MasterDescriptionHelper.type ();
  }

}
