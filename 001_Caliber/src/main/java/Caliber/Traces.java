package Caliber;


/// Structure to let client get "from" and "to" information on a trace.
public final class Traces implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Both arrays start as null. Each one is streamed as a sequence through seqOfTraceInfoHelper.
   */
  public Caliber.TraceInfo traces_to[] = null;
  public Caliber.TraceInfo traces_from[] = null;

  public Traces ()
  {
  } // ctor

  public Traces (Caliber.TraceInfo[] _traces_to, Caliber.TraceInfo[] _traces_from)
  {
    traces_to = _traces_to;
    traces_from = _traces_from;
  } // ctor

} // class Traces
