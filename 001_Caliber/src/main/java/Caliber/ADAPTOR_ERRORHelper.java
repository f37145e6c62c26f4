/*
 * Writes ADAPTOR_ERROR as its repository id string only and checks that id on reading. insert
 * wraps the value in a holder, extract decodes the Any's stream through read, and type() lazily
 * creates one exception TypeCode without members.
 */
package Caliber;

import org.omg.CORBA.TypeCode;

public final class ADAPTOR_ERRORHelper
{

  //  private static variables
  private static volatile org.omg.CORBA.TypeCode _type = null;

  //  private static utility methods
  static private org.omg.CORBA.ORB orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  static public Caliber.ADAPTOR_ERROR read(org.omg.CORBA.portable.InputStream istream)
  {
    // Any other string means the stream carries a different exception; no fields follow because
    // the exception has none.
    if(!istream.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    Caliber.ADAPTOR_ERROR value = new Caliber.ADAPTOR_ERROR();
    return value;
  }

  static public void write(org.omg.CORBA.portable.OutputStream ostream, Caliber.ADAPTOR_ERROR value)
  {
    // Only the id is written, so a local message text is not sent.
    ostream.write_string(id());
  }

  //  public accessors for primitive operations
  static public void insert(org.omg.CORBA.Any any, Caliber.ADAPTOR_ERROR value)
  {
    any.insert_Streamable(new Caliber.ADAPTOR_ERRORHolder(value));
  }

  static public Caliber.ADAPTOR_ERROR extract(org.omg.CORBA.Any any)
  {
    Caliber.ADAPTOR_ERROR v;
    // Fails with MARSHAL unless the Any's stream starts with this exception's id.
    v = read(any.create_input_stream());
    return v;
  }

  static public org.omg.CORBA.TypeCode type()
  {
    // Checked once without and once inside the TypeCode.class lock, so concurrent callers create
    // at most one TypeCode.
    if(_type == null)
    {
      synchronized(TypeCode.class)
      {
        if(_type == null)
        {
          org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
          _type = orb().create_exception_tc(id(), "ADAPTOR_ERROR", members);
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:Caliber/ADAPTOR_ERROR:1.0";
  }

}
