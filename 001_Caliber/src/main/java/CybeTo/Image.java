/*
 * A plain data struct for an image: a whole-number id, a name and raw bytes, which ImageHelper
 * marshals.
 */
package CybeTo;

public final class Image implements org.omg.CORBA.portable.IDLEntity
{
  public int id_number = 0;
  public String name = "";
  public byte data[] = null;

  public Image ()
  {
  } // ctor

  /**
   * The array is stored as passed and not copied, so later changes the caller makes to it show
   * here too.
   */
  public Image (int _id_number, String _name, byte[] _data)
  {
    id_number = _id_number;
    name = _name;
    data = _data;
  } // ctor

} // class Image
