/*
 * Mutable box that lets a TraceInfo array travel as a Streamable, for example inside an Any.
 * _read, _write and _type all delegate to seqOfTraceInfoHelper, so a holder whose value is still
 * null fails on _write.
 */
package Caliber;

public final class seqOfTraceInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
    public Caliber.TraceInfo value[];

    public seqOfTraceInfoHolder()
    {
    }

    public seqOfTraceInfoHolder(Caliber.TraceInfo[] __arg)
    {
        value = __arg;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = seqOfTraceInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        seqOfTraceInfoHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return seqOfTraceInfoHelper.type();
    }
}
