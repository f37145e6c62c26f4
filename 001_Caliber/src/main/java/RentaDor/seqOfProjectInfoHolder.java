/*
 * Streamable holder for a ProjectInfo array; seqOfProjectInfoHelper.insert stores one in an Any,
 * and _read, _write and _type forward to that Helper.
 */
package RentaDor;

public final class seqOfProjectInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
    public ProjectInfo value[];

    public seqOfProjectInfoHolder()
    {
    }

    public seqOfProjectInfoHolder(ProjectInfo[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = seqOfProjectInfoHelper.read(i);

    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        // A null value makes the Helper throw BAD_PARAM.
        seqOfProjectInfoHelper.write(o, value);

    }

    public org.omg.CORBA.TypeCode _type()
    {
        return seqOfProjectInfoHelper.type();
    }
}
