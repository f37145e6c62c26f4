package CybeTo;

/**
 * Carries a NewImageInfo array for out and inout parameters. The default constructor leaves value
 * null, and _write then fails with BAD_PARAM.
 */
public final class seqOfNewImageInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Warning: public, but internal use only
     */
    public NewImageInfo[] value;

    /**
     * Default constructor
     */
    public seqOfNewImageInfoHolder()
    { }

    /**
     * Constructor with the value initialization
     */
    public seqOfNewImageInfoHolder(NewImageInfo[] initialValue)
    {
        this.value = initialValue;
    }

    /**
     * Read dependent state
     */
    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        // Replaces value, using the shared empty array when the count is 0.
        this.value = seqOfNewImageInfoHelper.read(input);
    }

    /**
     * Write dependent state
     */
    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        seqOfNewImageInfoHelper.write(output,this.value);
    }

    /**
     * Returns the IDL type associated with this Holder's value
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return seqOfNewImageInfoHelper.type();
    }

}
