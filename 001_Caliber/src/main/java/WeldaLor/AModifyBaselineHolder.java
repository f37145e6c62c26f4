/*
 * Streamable wrapper through which AModifyBaselineHelper.insert places an AModifyBaseline in an
 * Any. _read, _write and _type each forward to that helper, and _read replaces whatever value
 * held.
 */
package WeldaLor;

/**
 * Modify Baseline Sequence.
 */
public final class AModifyBaselineHolder implements
        org.omg.CORBA.portable.Streamable
{
    public AModifyBaseline value;

    public AModifyBaselineHolder()
    {
    }

    public AModifyBaselineHolder(AModifyBaseline s)
    {
        value = s;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = AModifyBaselineHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        AModifyBaselineHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return AModifyBaselineHelper.type();
    }

}
