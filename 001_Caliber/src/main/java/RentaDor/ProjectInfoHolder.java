/*
 * Wraps one ProjectInfo in a mutable public field so it can be streamed as a Streamable. All three
 * Streamable methods delegate to ProjectInfoHelper, and value stays null until it is set or read.
 */
package RentaDor;


public final class ProjectInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public RentaDor.ProjectInfo value = null;

  public ProjectInfoHolder ()
  {
  }

  public ProjectInfoHolder (RentaDor.ProjectInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = RentaDor.ProjectInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    RentaDor.ProjectInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return RentaDor.ProjectInfoHelper.type ();
  }

}
