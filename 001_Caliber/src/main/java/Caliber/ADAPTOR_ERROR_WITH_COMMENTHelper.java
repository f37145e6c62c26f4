/*
 * Marshals ADAPTOR_ERROR_WITH_COMMENT as its repository id followed by the str_comment string,
 * checking the id when reading. The Any accessors go through the holder and the stream. type()
 * lazily builds one shared exception TypeCode with a single string member that mirrors that
 * layout.
 */
package Caliber;

import org.omg.CORBA.TypeCode;

public final class ADAPTOR_ERROR_WITH_COMMENTHelper
{

  //  private static variables
  private static volatile org.omg.CORBA.TypeCode _type = null;

  //  private static utility methods
  static private org.omg.CORBA.ORB orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  static public Caliber.ADAPTOR_ERROR_WITH_COMMENT read(org.omg.CORBA.portable.InputStream istream)
  {
    // The id comes first on the wire; a mismatch stops decoding before the comment is read.
    if(!istream.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    Caliber.ADAPTOR_ERROR_WITH_COMMENT value = new Caliber.ADAPTOR_ERROR_WITH_COMMENT();
    // Only str_comment is carried; the message is rebuilt locally by the no-argument constructor,
    // so detail text given when throwing does not reach the reader.
    value.str_comment = istream.read_string();
    return value;
  }

  static public void write(org.omg.CORBA.portable.OutputStream ostream, Caliber.ADAPTOR_ERROR_WITH_COMMENT value)
  {
    // Write order must match read, id then comment, or the comment would be read as the id.
    ostream.write_string(id());
    // value must not be null, since its field is read here.
    ostream.write_string(value.str_comment);
  }

  //  public accessors for primitive operations
  static public void insert(org.omg.CORBA.Any any, Caliber.ADAPTOR_ERROR_WITH_COMMENT value)
  {
    any.insert_Streamable(new Caliber.ADAPTOR_ERROR_WITH_COMMENTHolder(value));
  }

  static public Caliber.ADAPTOR_ERROR_WITH_COMMENT extract(org.omg.CORBA.Any any)
  {
    Caliber.ADAPTOR_ERROR_WITH_COMMENT v;
    v = read(any.create_input_stream());
    return v;
  }

  static public org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
    {
      synchronized(TypeCode.class)
      {
        if(_type == null)
        {
          // The one member matches the single field written to the stream, so the TypeCode and the
          // stream layout must change together.
          org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
          members[0] = new org.omg.CORBA.StructMember("str_comment", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
          _type = orb().create_exception_tc(id(), "ADAPTOR_ERROR_WITH_COMMENT", members);
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:Caliber/ADAPTOR_ERROR_WITH_COMMENT:1.0";
  }

}
