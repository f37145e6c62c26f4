/*
 * Holds a GlossaryTerm array as a Streamable and forwards all marshalling and typing to
 * seqOfGlossaryTermHelper.
 */
package WeldaLor;

public final class seqOfGlossaryTermHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.GlossaryTerm value[] = null;

  public seqOfGlossaryTermHolder ()
  {
  }

  public seqOfGlossaryTermHolder (WeldaLor.GlossaryTerm[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // The previous value is discarded, and an empty input yields the helper's shared EMPTY_LIST.
    value = WeldaLor.seqOfGlossaryTermHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfGlossaryTermHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfGlossaryTermHelper.type ();
  }

}
