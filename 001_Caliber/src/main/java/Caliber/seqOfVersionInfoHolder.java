/*
 * Mutable Streamable wrapper for a VersionInfo array, delegating all marshalling and type
 * information to seqOfVersionInfoHelper. value must be non-null before _write.
 */
package Caliber;

public final class seqOfVersionInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
    public Caliber.VersionInfo value[];

    public seqOfVersionInfoHolder()
    {
    }

    public seqOfVersionInfoHolder(Caliber.VersionInfo[] __arg)
    {
        value = __arg;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = seqOfVersionInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        seqOfVersionInfoHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return seqOfVersionInfoHelper.type();
    }
}
