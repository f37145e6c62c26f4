/*
 * Streamable holder for one AModifyBaselineInfo, used by the Helper to put it into an Any; all
 * three methods forward to AModifyBaselineInfoHelper.
 */
package CybeTo;

public final class AModifyBaselineInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
    public CybeTo.AModifyBaselineInfo value;

    public AModifyBaselineInfoHolder()
    {
    }

    public AModifyBaselineInfoHolder(CybeTo.AModifyBaselineInfo initialValue)
    {
        value = initialValue;
    }

    /**
     * Overwrites value with a new struct decoded from the stream.
     */
    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = AModifyBaselineInfoHelper.read(i);

    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        AModifyBaselineInfoHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return AModifyBaselineInfoHelper.type();
    }
}
