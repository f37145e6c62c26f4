package CybeTo;

/**
 * Streamable wrapper for out and inout parameters and for Any insertion. _write passes value to
 * the helper, which reads value.imageInfo, so value must not be null.
 */
public final class RequirementModResultHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.RequirementModResult value = null;

  public RequirementModResultHolder ()
  {
  }

  public RequirementModResultHolder (CybeTo.RequirementModResult initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.RequirementModResultHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.RequirementModResultHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.RequirementModResultHelper.type ();
  }

}
