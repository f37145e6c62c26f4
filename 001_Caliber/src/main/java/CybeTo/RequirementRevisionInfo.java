/*
 * Plain IDL struct pairing an integer id with an array of RequirementRevision entries;
 * RequirementRevisionInfoHelper marshals the two fields in declaration order.
 */
package CybeTo;

public final class RequirementRevisionInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int id_number = 0;
  public CybeTo.RequirementRevision[] revision_history = null;

  public RequirementRevisionInfo ()
  {
  } // ctor

  public RequirementRevisionInfo (int _id_number, CybeTo.RequirementRevision[] _revision_history)
  {
    id_number = _id_number;
    revision_history = _revision_history;
  } // ctor

} // class RequirementRevisionInfo
