/*
 * Token is an IDL alias of string: read and write pass a plain Java String straight through, and
 * type() builds an alias TypeCode named Token over the primitive string TypeCode.
 */
package Caliber;


/// Basic types
public final class TokenHelper
{
  private static volatile org.omg.CORBA.TypeCode typeCode;

  private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
  }  // orb

  public static String read (org.omg.CORBA.portable.InputStream in)
  {
    String result;
    result = in.read_string();
    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, String s)
  {
    out.write_string(s);
  }

  /**
   * Sets the Any's type to the Token alias first, writes the string to a stream made by the Any,
   * then loads that stream back with read_value, so the Any holds the value under the alias
   * TypeCode rather than plain string.
   */
  public static void insert (org.omg.CORBA.Any a, String that)
  {
    a.type (type ());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static String extract (org.omg.CORBA.Any a)
  {
    return a.extract_string ();
  }

  private static boolean initializing;

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (typeCode == null)
        {
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          typeCode = orb().create_alias_tc (Caliber.TokenHelper.id (), "Token", _tcOf_members0);
        }
      }
    }
    return typeCode;
  }

  public static String id ()
  {
    return "IDL:Caliber/Token:1.0";
  }

}
