/*
 * Streamable wrapper for a Glossary array whose _read, _write and _type all delegate to
 * seqOfGlossariesHelper.
 */
package WeldaLor;

public final class seqOfGlossariesHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.Glossary value[] = null;

  public seqOfGlossariesHolder ()
  {
  }

  public seqOfGlossariesHolder (WeldaLor.Glossary[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // value becomes whatever read decodes, including the shared EMPTY_LIST for a zero count.
    value = WeldaLor.seqOfGlossariesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfGlossariesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfGlossariesHelper.type ();
  }

}
