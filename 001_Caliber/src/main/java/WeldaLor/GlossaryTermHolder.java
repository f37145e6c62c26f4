/*
 * Streamable wrapper for GlossaryTerm that forwards stream I/O and TypeCode lookup to
 * GlossaryTermHelper.
 */
package WeldaLor;

final public class GlossaryTermHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default; assign it before _write, which hands it to the Helper to dereference.
   */
  public GlossaryTerm value = null;

  public GlossaryTermHolder ()
  {
  }

  public GlossaryTermHolder (GlossaryTerm initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = (GlossaryTermHelper.read (in));
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    GlossaryTermHelper.write (out,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return GlossaryTermHelper.type ();
  }
}
