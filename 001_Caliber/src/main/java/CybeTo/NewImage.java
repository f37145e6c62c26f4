package CybeTo;

/**
 * An image sent with a new description: its file extension and bytes.
 */
public final class NewImage implements org.omg.CORBA.portable.IDLEntity
{
  public String extension = "";
  public byte[] data = null;

  public NewImage ()
  {
  } // ctor

  public NewImage (String _extension, byte[] _data)
  {
    extension = _extension;
    data = _data;
  } // ctor

} // class NewImage
