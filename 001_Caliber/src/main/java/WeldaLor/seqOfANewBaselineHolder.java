package WeldaLor;

/**
 * Carries a WeldaLor.ANewBaseline[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfANewBaselineHelper.
 */
public final class seqOfANewBaselineHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.ANewBaseline[] value = null;

  public seqOfANewBaselineHolder ()
  {
  }

  public seqOfANewBaselineHolder (WeldaLor.ANewBaseline[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfANewBaselineHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfANewBaselineHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfANewBaselineHelper.type ();
  }

}
