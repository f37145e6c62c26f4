/*
 * Struct of three ints, session_id, total_pages and total_requirements, all zero by default. The
 * start-query operations return it, and RequirementQueryHelper marshals it.
 */
package CybeTo;

public final class RequirementQuery implements org.omg.CORBA.portable.IDLEntity
{
  public int session_id = 0;
  public int total_pages = 0;
  public int total_requirements = 0;

  public RequirementQuery ()
  {
  } // ctor

  public RequirementQuery (int _session_id, int _total_pages, int _total_requirements)
  {
    session_id = _session_id;
    total_pages = _total_pages;
    total_requirements = _total_requirements;
  } // ctor

} // class RequirementQuery
