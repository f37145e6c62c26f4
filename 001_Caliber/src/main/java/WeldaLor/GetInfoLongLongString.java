/*
 * Plain IDL struct value with two 32-bit ints and a string, marshalled field by field by
 * GetInfoLongLongStringHelper.
 */
package WeldaLor;

final public class GetInfoLongLongString implements org.omg.CORBA.portable.IDLEntity
{
  public int long1 = 0;

  public int long2 = 0;

  /**
   * Starts as an empty string rather than null when the no-argument constructor is used.
   */
  public String string1 = "";

  public GetInfoLongLongString ()
  {
  } // ctor

  public GetInfoLongLongString (int _long1, int _long2, String _string1)
  {
    long1 = _long1;
    long2 = _long2;
    string1 = _string1;
  } // ctor

} // class GetInfoLongLongString
