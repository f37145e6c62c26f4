/*
 * Carries a Glossary as a Streamable, with _read, _write and _type all forwarding to
 * GlossaryHelper.
 */
package WeldaLor;

final public class GlossaryHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set or read; it must be non-null before _write.
   */
  public Glossary value = null;

  public GlossaryHolder ()
  {
  }

  public GlossaryHolder (Glossary initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = (GlossaryHelper.read (in));
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    GlossaryHelper.write (out,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return GlossaryHelper.type ();
  }
}
