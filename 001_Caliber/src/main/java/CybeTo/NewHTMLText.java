package CybeTo;

/**
 * A new HTML description and the images it brings.
 */
public final class NewHTMLText implements org.omg.CORBA.portable.IDLEntity
{
  public String text = "";
  public CybeTo.NewImage[] images = null;

  public NewHTMLText ()
  {
  } // ctor

  public NewHTMLText (String _text, CybeTo.NewImage[] _images)
  {
    text = _text;
    images = _images;
  } // ctor

} // class NewHTMLText
