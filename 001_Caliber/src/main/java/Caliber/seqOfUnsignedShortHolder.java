/*
 * Streamable box for an unsigned-short sequence held as a Java short array. Its methods forward to
 * seqOfUnsignedShortHelper, so value must be non-null before _write.
 */
package Caliber;

public final class seqOfUnsignedShortHolder
    implements org.omg.CORBA.portable.Streamable
{
    public short value[];

    public seqOfUnsignedShortHolder()
    {
    }

    public seqOfUnsignedShortHolder(short[] __arg)
    {
        value = __arg;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = seqOfUnsignedShortHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        seqOfUnsignedShortHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return seqOfUnsignedShortHelper.type();
    }
}
