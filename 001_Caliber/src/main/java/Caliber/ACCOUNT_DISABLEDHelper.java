/*
 * Marshals ACCOUNT_DISABLED as its repository id string alone and checks that id when reading it
 * back. The Any accessors route through the holder on insert and the stream on extract, and type()
 * lazily builds one shared exception TypeCode with no members.
 */
package Caliber;

import org.omg.CORBA.TypeCode;

public final class ACCOUNT_DISABLEDHelper
{

  //  private static variables
  private static volatile org.omg.CORBA.TypeCode _type = null;

  //  private static utility methods
  static private org.omg.CORBA.ORB orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  static public Caliber.ACCOUNT_DISABLED read(org.omg.CORBA.portable.InputStream istream)
  {
    // The id is the only content on the wire, so a different string means the stream holds another
    // exception and nothing more is read.
    if(!istream.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    Caliber.ACCOUNT_DISABLED value = new Caliber.ACCOUNT_DISABLED();
    return value;
  }

  static public void write(org.omg.CORBA.portable.OutputStream ostream, Caliber.ACCOUNT_DISABLED value)
  {
    // The value argument is not consulted, because the exception has no fields to send.
    ostream.write_string(id());
  }

  //  public accessors for primitive operations
  static public void insert(org.omg.CORBA.Any any, Caliber.ACCOUNT_DISABLED value)
  {
    any.insert_Streamable(new Caliber.ACCOUNT_DISABLEDHolder(value));
  }

  static public Caliber.ACCOUNT_DISABLED extract(org.omg.CORBA.Any any)
  {
    Caliber.ACCOUNT_DISABLED v;
    // Decoding goes through read, so the Any must hold this exception's id or MARSHAL is thrown.
    v = read(any.create_input_stream());
    return v;
  }

  static public org.omg.CORBA.TypeCode type()
  {
    // Double-checked locking on the volatile field builds the TypeCode once; the lock is
    // TypeCode.class, which other helpers' type() methods also take.
    if(_type == null)
    {
      synchronized(TypeCode.class)
      {
        if(_type == null)
        {
          org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
          _type = orb().create_exception_tc(id(), "ACCOUNT_DISABLED", members);
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:Caliber/ACCOUNT_DISABLED:1.0";
  }

}
