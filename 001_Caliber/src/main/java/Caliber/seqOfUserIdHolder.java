/*
 * Streamable box for an int-array sequence, with read, write and TypeCode all supplied by
 * seqOfUserIdHelper. A value left null makes _write throw BAD_PARAM.
 */
package Caliber;

public final class seqOfUserIdHolder
    implements org.omg.CORBA.portable.Streamable
{
    public int value[];

    public seqOfUserIdHolder()
    {
    }

    public seqOfUserIdHolder(int[] __arg)
    {
        value = __arg;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = seqOfUserIdHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        seqOfUserIdHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return seqOfUserIdHelper.type();
    }
}
