package CybeTo;

/**
 * Carries a CustomTab array for out and inout parameters. The value starts null, and _write
 * rejects null with BAD_PARAM.
 */
public final class seqOfCustomTabHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Warning: public, but internal use only
     */
    public CustomTab[] value;

    /**
     * Default constructor
     */
    public seqOfCustomTabHolder()
    { }

    /**
     * Constructor with the value initialization
     */
    public seqOfCustomTabHolder(CustomTab[] initialValue)
    {
        // Keeps the caller's array reference, not a copy.
        this.value = initialValue;
    }

    /**
     * Read dependent state
     */
    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        this.value = seqOfCustomTabHelper.read(input);
    }

    /**
     * Write dependent state
     */
    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        seqOfCustomTabHelper.write(output,this.value);
    }

    /**
     * Returns the IDL type associated with this Holder's value
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return seqOfCustomTabHelper.type();
    }

}
