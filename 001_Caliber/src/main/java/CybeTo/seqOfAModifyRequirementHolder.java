package CybeTo;

/**
 * Streamable wrapper that lets an AModifyRequirement array be passed as an out or inout argument
 * or held in an Any; all its work is done by seqOfAModifyRequirementHelper.
 */
public final class seqOfAModifyRequirementHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default; writing it unset throws BAD_PARAM.
   */
  public CybeTo.AModifyRequirement value[] = null;

  public seqOfAModifyRequirementHolder ()
  {
  }

  public seqOfAModifyRequirementHolder (CybeTo.AModifyRequirement[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.seqOfAModifyRequirementHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.seqOfAModifyRequirementHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.seqOfAModifyRequirementHelper.type ();
  }

}
