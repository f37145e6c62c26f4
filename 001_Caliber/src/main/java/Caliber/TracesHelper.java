/*
 * Marshals a Traces value as two TraceInfo sequences, traces_to then traces_from, each handled by
 * seqOfTraceInfoHelper, and goes through TracesHolder to put the value in an Any. type() builds a
 * two-member struct TypeCode, and both members take their type from seqOfTraceInfoHelper.type().
 */
package Caliber;


/// Structure to let client get "from" and "to" information on a trace.
public final class TracesHelper
{
  private static boolean inited = false;
  private static boolean initing = false;
  private static volatile org.omg.CORBA.TypeCode typeCode;

  private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
  }  // orb

  public static Caliber.Traces read (org.omg.CORBA.portable.InputStream in)
  {
    Caliber.Traces result = new Caliber.Traces ();
    // traces_to is always first on the wire; swapping these two reads would quietly exchange the
    // two directions, because both members have the same type and no stream error would occur.
    result.traces_to = Caliber.seqOfTraceInfoHelper.read (in);
    result.traces_from = Caliber.seqOfTraceInfoHelper.read (in);
    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, Caliber.Traces s)
  {
    Caliber.seqOfTraceInfoHelper.write (out, s.traces_to);
    Caliber.seqOfTraceInfoHelper.write (out, s.traces_from);
  }

  public static void insert (org.omg.CORBA.Any a, Caliber.Traces that)
  {
    a.insert_Streamable (new Caliber.TracesHolder (that));
  }

  public static Caliber.Traces extract (org.omg.CORBA.Any a)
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
          // Guards against re-entry on the thread already building this TypeCode, such as a
          // member's TypeCode construction leading back here; the recursive TypeCode stands in for
          // this struct by its id.
          if (initializing)
            // we build self-references lazily
            return orb().create_recursive_tc(id());
          initializing = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = Caliber.seqOfTraceInfoHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "traces_to",
            _tcOf_members0,
            null);
          _tcOf_members0 = Caliber.seqOfTraceInfoHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "traces_from",
            _tcOf_members0,
            null);
          typeCode = orb().create_struct_tc (Caliber.TracesHelper.id (), "Traces", _members0);
          initializing = false;
        }
      }
    }
    return typeCode;
  }

  public static String id ()
  {
    return "IDL:Caliber/Traces:1.0";
  }

}
