/*
 * Marshals TRACE_ALREADY_EXISTS, which has no members, as just its repository id string, and
 * builds an exception TypeCode with an empty member list. read checks the id and write sends only
 * the id, so a reason passed to the exception constructor is not carried. read always returns an
 * instance made by the no-argument constructor.
 */
package Caliber;


/// Exceptions
public final class TRACE_ALREADY_EXISTSHelper
{
  private static volatile org.omg.CORBA.TypeCode typeCode;

  private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
  }  // orb

  public static Caliber.TRACE_ALREADY_EXISTS read (org.omg.CORBA.portable.InputStream in)
  {
    Caliber.TRACE_ALREADY_EXISTS result = new Caliber.TRACE_ALREADY_EXISTS ();
    // A different id, for example from another exception's stream, raises MARSHAL instead of
    // returning the wrong exception type.
    if (!in.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");

    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, Caliber.TRACE_ALREADY_EXISTS s)
  {
    out.write_string(id());
  }

  public static void insert (org.omg.CORBA.Any a, Caliber.TRACE_ALREADY_EXISTS that)
  {
    a.insert_Streamable (new Caliber.TRACE_ALREADY_EXISTSHolder (that));
  }

  public static Caliber.TRACE_ALREADY_EXISTS extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [0];
          typeCode = orb().create_exception_tc (Caliber.TRACE_ALREADY_EXISTSHelper.id (), "TRACE_ALREADY_EXISTS", _members0);
        }
      }
    }
    return typeCode;
  }

  public static String id ()
  {
    return "IDL:Caliber/TRACE_ALREADY_EXISTS:1.0";
  }

}
