/*
 * Handles typeTagString, an alias of a string bounded at 100 characters. read enforces the bound
 * on incoming data, and write passes the string straight to the stream. insert and extract move
 * the value into and out of an Any tagged with the alias type code built lazily by type.
 */
package CybeTo;

public final class typeTagStringHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
 }
  public static String read (org.omg.CORBA.portable.InputStream _input)
  {
    String _result;
    _result = _input.read_string();
    // The bound is measured in Java chars: exactly 100 passes, and 101 raises BAD_PARAM.
    if (_result.length() > 100)
    	throw new org.omg.CORBA.BAD_PARAM();
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _output, String value)
  {
    _output.write_string (value);
  }

  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;

  public static void insert (org.omg.CORBA.Any any, String value)
  {
    any.type(type());
    // The value goes to a scratch stream and is read back into the Any with the alias type code,
    // so the Any holds it as typeTagString rather than as a plain string.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, value);
    any.read_value (out.create_input_stream (), type ());
  }

  public static String extract (org.omg.CORBA.Any any)
  {
    String value = any.extract_string ();
    return value;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      synchronized(org.omg.CORBA.TypeCode.class)
      {
        if (_type == null)
        {
          // The alias wraps a string type code bounded at 100.
          org.omg.CORBA.TypeCode originalType = _orb().create_string_tc (100);
          _type = _orb().create_alias_tc (CybeTo.typeTagStringHelper.id(), "typeTagString",originalType);
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:CybeTo/typeTagString:1.0";
  }

}
