package Caliber;

/**
 * Keeps the array by reference; all marshalling goes through seqOfUDAInfoHelper.
 */
public final class seqOfUDAInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
    public Caliber.UDAInfo value[];

    public seqOfUDAInfoHolder()
    {
    }

    public seqOfUDAInfoHolder(Caliber.UDAInfo[] __arg)
    {
        value = __arg;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = seqOfUDAInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // Throws BAD_PARAM while value is still null.
        seqOfUDAInfoHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return seqOfUDAInfoHelper.type();
    }
}
