package Caliber;

/**
 * One message of a discussion thread, fields in the order MessageThreadHelper reads them.
 */
public final class MessageThread implements org.omg.CORBA.portable.IDLEntity
{
  public int depth = 0;
  public String subject = "";
  public int date = 0;
  public int object_major_version_number = 0;
  public int object_minor_version_number = 0;
  public int user_id = 0;
  public int body_id = 0;

  public MessageThread ()
  {
  } // ctor

  public MessageThread (int _depth, String _subject, int _date, int _object_major_version_number, int _object_minor_version_number, int _user_id, int _body_id)
  {
    depth = _depth;
    subject = _subject;
    date = _date;
    object_major_version_number = _object_major_version_number;
    object_minor_version_number = _object_minor_version_number;
    user_id = _user_id;
    body_id = _body_id;
  } // ctor

} // class MessageThread
