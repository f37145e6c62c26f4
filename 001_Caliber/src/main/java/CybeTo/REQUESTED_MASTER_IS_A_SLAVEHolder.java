package CybeTo;

/**
 * Carries a CybeTo.REQUESTED_MASTER_IS_A_SLAVE in out or inout parameters and in an Any; all marshalling goes through
 * REQUESTED_MASTER_IS_A_SLAVEHelper.
 */
public final class REQUESTED_MASTER_IS_A_SLAVEHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.REQUESTED_MASTER_IS_A_SLAVE value = null;

  public REQUESTED_MASTER_IS_A_SLAVEHolder ()
  {
  }

  public REQUESTED_MASTER_IS_A_SLAVEHolder (CybeTo.REQUESTED_MASTER_IS_A_SLAVE initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.REQUESTED_MASTER_IS_A_SLAVEHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.REQUESTED_MASTER_IS_A_SLAVEHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.REQUESTED_MASTER_IS_A_SLAVEHelper.type ();
  }

}
