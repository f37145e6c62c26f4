/*
 * Holds a UDAValue array so that it can be streamed as a Streamable. _read stores a new array from
 * seqOfUDAValueHelper, and _write hands value to that helper, which rejects null.
 */
package Caliber;

public final class seqOfUDAValueHolder
    implements org.omg.CORBA.portable.Streamable
{
    public Caliber.UDAValue value[];

    public seqOfUDAValueHolder()
    {
    }

    public seqOfUDAValueHolder(Caliber.UDAValue[] __arg)
    {
        value = __arg;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = seqOfUDAValueHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        seqOfUDAValueHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return seqOfUDAValueHelper.type();
    }
}
