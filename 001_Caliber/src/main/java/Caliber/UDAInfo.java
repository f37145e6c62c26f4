package Caliber;

/**
 * A user-defined attribute and its id number.
 */
public final class UDAInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int id_number = 0;
  public Caliber.UDA uda_info = null;

  public UDAInfo ()
  {
  } // ctor

  public UDAInfo (int _id_number, Caliber.UDA _uda_info)
  {
    id_number = _id_number;
    uda_info = _uda_info;
  } // ctor

} // class UDAInfo
