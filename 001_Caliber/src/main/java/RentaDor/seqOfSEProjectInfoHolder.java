/*
 * Streamable holder for an SEProjectInfo array, used by seqOfSEProjectInfoHelper.insert to place
 * the array in an Any; each method forwards to the Helper.
 */
package RentaDor;

public final class seqOfSEProjectInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
    public RentaDor.SEProjectInfo value[];

    public seqOfSEProjectInfoHolder()
    {
    }

    public seqOfSEProjectInfoHolder(RentaDor.SEProjectInfo[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        // Replaces value with a freshly decoded array, or with the shared EMPTY_LIST when the
        // count is zero.
        value = seqOfSEProjectInfoHelper.read(i);

    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        seqOfSEProjectInfoHelper.write(o, value);

    }

    public org.omg.CORBA.TypeCode _type()
    {
        return seqOfSEProjectInfoHelper.type();
    }
}
