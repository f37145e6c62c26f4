/*
 * Streamable box for a UDAModifyInfo array, used when the sequence travels inside an Any. Every
 * method defers to seqOfUDAModifyInfoHelper, so a holder built with no argument must have value
 * set before _write.
 */
package Caliber;

public final class seqOfUDAModifyInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
    public Caliber.UDAModifyInfo value[];

    public seqOfUDAModifyInfoHolder()
    {
    }

    public seqOfUDAModifyInfoHolder(Caliber.UDAModifyInfo[] __arg)
    {
        value = __arg;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = seqOfUDAModifyInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        seqOfUDAModifyInfoHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return seqOfUDAModifyInfoHelper.type();
    }
}
