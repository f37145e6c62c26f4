package Caliber;

/**
 * Carries a Caliber.OBJECT_OBSOLETE_OR_MISSING in out or inout parameters and in an Any; all marshalling goes through
 * OBJECT_OBSOLETE_OR_MISSINGHelper.
 */
public final class OBJECT_OBSOLETE_OR_MISSINGHolder implements org.omg.CORBA.portable.Streamable
{
  public Caliber.OBJECT_OBSOLETE_OR_MISSING value = null;

  public OBJECT_OBSOLETE_OR_MISSINGHolder ()
  {
  }

  public OBJECT_OBSOLETE_OR_MISSINGHolder (Caliber.OBJECT_OBSOLETE_OR_MISSING initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.type ();
  }

}
