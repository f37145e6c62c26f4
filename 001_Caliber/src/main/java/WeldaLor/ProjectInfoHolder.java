/*
 * Wraps a ProjectInfo as a Streamable for out and inout parameters and for
 * ProjectInfoHelper.insert. _read, _write and _type all delegate to ProjectInfoHelper, and _read
 * replaces value with a new object.
 */
package WeldaLor;

public final class ProjectInfoHolder  implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.ProjectInfo value = null;

  public ProjectInfoHolder ()
  {
  }

  public ProjectInfoHolder (WeldaLor.ProjectInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.ProjectInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.ProjectInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.ProjectInfoHelper.type ();
  }

}
