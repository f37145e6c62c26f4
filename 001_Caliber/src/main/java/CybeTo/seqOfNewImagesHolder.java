package CybeTo;

/**
 * Carries a NewImage array for out and inout parameters. The value starts null, and _write rejects
 * null with BAD_PARAM.
 */
public final class seqOfNewImagesHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Warning: public, but internal use only
     */
    public NewImage[] value;

    /**
     * Default constructor
     */
    public seqOfNewImagesHolder()
    { }

    /**
     * Constructor with the value initialization
     */
    public seqOfNewImagesHolder(NewImage[] initialValue)
    {
        // Keeps the caller's array itself, not a copy.
        this.value = initialValue;
    }

    /**
     * Read dependent state
     */
    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        this.value = seqOfNewImagesHelper.read(input);
    }

    /**
     * Write dependent state
     */
    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        seqOfNewImagesHelper.write(output,this.value);
    }

    /**
     * Returns the IDL type associated with this Holder's value
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return seqOfNewImagesHelper.type();
    }

}
