/*
 * Streamable wrapper for one AGroupModification so it can go into an Any; reading, writing and
 * type lookup are delegated to AGroupModificationHelper.
 */
package CybeTo;

public final class AGroupModificationHolder
    implements org.omg.CORBA.portable.Streamable
{
    public CybeTo.AGroupModification value;

    public AGroupModificationHolder()
    {
    }

    public AGroupModificationHolder(CybeTo.AGroupModification initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = AGroupModificationHelper.read(i);

    }

    /**
     * Encodes the held value; value must be set first, because the Helper reads its fields.
     */
    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        AGroupModificationHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return AGroupModificationHelper.type();
    }
}
