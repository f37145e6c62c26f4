package CybeTo;

/**
 * One changed project field and its new value.
 */
public final class ProjectModifyInfo implements org.omg.CORBA.portable.IDLEntity
{
  public CybeTo.eProjectFields field_id = null;
  public org.omg.CORBA.Any new_value = null;

  public ProjectModifyInfo ()
  {
  } // ctor

  public ProjectModifyInfo (CybeTo.eProjectFields _field_id, org.omg.CORBA.Any _new_value)
  {
    field_id = _field_id;
    new_value = _new_value;
  } // ctor

} // class ProjectModifyInfo
