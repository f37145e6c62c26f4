package CybeTo;

/**
 * A shared description and the requirements that map it.
 */
public final class MasterDescription implements org.omg.CORBA.portable.IDLEntity
{
  public String description = "";
  public int[] slave_requirement_ids = null;

  public MasterDescription ()
  {
  } // ctor

  public MasterDescription (String _description, int[] _slave_requirement_ids)
  {
    description = _description;
    slave_requirement_ids = _slave_requirement_ids;
  } // ctor

} // class MasterDescription
