/*
 * Wraps a ModifyProjectInfo as a Streamable so the ORB can marshal it as an out or inout argument
 * or inside an Any; every stream and TypeCode operation delegates to ModifyProjectInfoHelper.
 */
package WeldaLor;

public final class ModifyProjectInfoHolder  implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.ModifyProjectInfo value = null;

  public ModifyProjectInfoHolder ()
  {
  }

  public ModifyProjectInfoHolder (WeldaLor.ModifyProjectInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.ModifyProjectInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.ModifyProjectInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.ModifyProjectInfoHelper.type ();
  }

}
