/*
 * Marshals the field-less VALUE_DOES_NOT_EXIST exception. write puts only the repository id string
 * on the stream, and read checks that string before creating a new instance. The exception
 * TypeCode has zero members and is built once, lazily, under double-checked locking.
 */
package WeldaLor;

public final class VALUE_DOES_NOT_EXISTHelper
{
  private static String  _id = "IDL:WeldaLor/VALUE_DOES_NOT_EXIST:1.0";
  private static boolean __active;

  public static void insert (org.omg.CORBA.Any a, WeldaLor.VALUE_DOES_NOT_EXIST that)
  {
    a.insert_Streamable (new WeldaLor.VALUE_DOES_NOT_EXISTHolder (that));
  }

  public static WeldaLor.VALUE_DOES_NOT_EXIST extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (WeldaLor.VALUE_DOES_NOT_EXISTHelper.id (), "VALUE_DOES_NOT_EXIST", new org.omg.CORBA.StructMember[0]);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static WeldaLor.VALUE_DOES_NOT_EXIST read (org.omg.CORBA.portable.InputStream istream)
  {
    // check the repository ID
    if (!istream.read_string ().equals (id ()))
    {
      // Any other leading string means the stream holds a different exception, reported as a
      // marshalling failure; a sender's reason is not carried over.
      throw new org.omg.CORBA.MARSHAL ("Mismatched repository id");
    }
    WeldaLor.VALUE_DOES_NOT_EXIST value = new WeldaLor.VALUE_DOES_NOT_EXIST ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.VALUE_DOES_NOT_EXIST value)
  {
    // write the repository ID
    ostream.write_string (id ());
  }

}
