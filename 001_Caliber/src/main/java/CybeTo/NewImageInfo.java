package CybeTo;

/**
 * Name and id the server gave a new image, in the order the images were sent.
 */
public final class NewImageInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String name = "";
  public int id = 0;

  public NewImageInfo ()
  {
  } // ctor

  public NewImageInfo (String _name, int _id)
  {
    name = _name;
    id = _id;
  } // ctor

} // class NewImageInfo
