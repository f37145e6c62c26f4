package CybeTo;

/**
 * Carries an Image array for out and inout parameters. The value starts null, and _write rejects
 * null with BAD_PARAM.
 */
public final class seqOfImagesHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Warning: public, but internal use only
     */
    public Image[] value;

    /**
     * Default constructor
     */
    public seqOfImagesHolder()
    { }

    /**
     * Constructor with the value initialization
     */
    public seqOfImagesHolder(Image[] initialValue)
    {
        // Stores the given reference without copying.
        this.value = initialValue;
    }

    /**
     * Read dependent state
     */
    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        this.value = seqOfImagesHelper.read(input);
    }

    /**
     * Write dependent state
     */
    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        seqOfImagesHelper.write(output,this.value);
    }

    /**
     * Returns the IDL type associated with this Holder's value
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return seqOfImagesHelper.type();
    }

}
