package Caliber;

/**
 * Which user modified which object.
 */
public final class ModifyInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int object_id = 0;
  public int user_id = 0;

  public ModifyInfo ()
  {
  } // ctor

  public ModifyInfo (int _object_id, int _user_id)
  {
    object_id = _object_id;
    user_id = _user_id;
  } // ctor

} // class ModifyInfo
