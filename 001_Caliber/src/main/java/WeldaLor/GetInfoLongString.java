/*
 * IDL struct value holding one 32-bit int and one string, marshalled by GetInfoLongStringHelper.
 */
package WeldaLor;

final public class GetInfoLongString implements org.omg.CORBA.portable.IDLEntity
{
  public int long1 = 0;

  /**
   * Defaults to "" so a default-built instance has a string ready to write.
   */
  public String string1 = "";

  public GetInfoLongString ()
  {
  } // ctor

  public GetInfoLongString (int _long1, String _string1)
  {
    long1 = _long1;
    string1 = _string1;
  } // ctor

} // class GetInfoLongString
