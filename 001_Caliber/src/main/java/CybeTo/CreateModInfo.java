/*
 * Mutable record of a user id, a time and a comment. time carries an unsigned 32-bit wire value in
 * a signed Java int.
 */
package CybeTo;

public final class CreateModInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int user_id = 0;
  public int time = 0;
  public String user_comment = "";

  public CreateModInfo ()
  {
  } // ctor

  public CreateModInfo (int _user_id, int _time, String _user_comment)
  {
    user_id = _user_id;
    time = _time;
    user_comment = _user_comment;
  } // ctor

} // class CreateModInfo
