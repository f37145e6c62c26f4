package WeldaLor;

/**
 * A colour as three 0-255 components.
 */
public final class color_RGB implements org.omg.CORBA.portable.IDLEntity
{
  public int red = 0;
  public int green = 0;
  public int blue = 0;

  public color_RGB ()
  {
  } // ctor

  public color_RGB (int _red, int _green, int _blue)
  {
    red = _red;
    green = _green;
    blue = _blue;
  } // ctor

} // class color_RGB
