package CybeTo;

/**
 * Carries a CreateModInfo array for out and inout parameters. The default constructor leaves value
 * null, and writing a null value fails with BAD_PARAM.
 */
public final class seqOfCreateModInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Warning: public, but internal use only
     */
    public CreateModInfo[] value;

    /**
     * Default constructor
     */
    public seqOfCreateModInfoHolder()
    { }

    /**
     * Constructor with the value initialization
     */
    public seqOfCreateModInfoHolder(CreateModInfo[] initialValue)
    {
        this.value = initialValue;
    }

    /**
     * Read dependent state
     */
    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        // Replaces value with a new array, or with the shared empty array when the count is 0.
        this.value = seqOfCreateModInfoHelper.read(input);
    }

    /**
     * Write dependent state
     */
    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        seqOfCreateModInfoHelper.write(output,this.value);
    }

    /**
     * Returns the IDL type associated with this Holder's value
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return seqOfCreateModInfoHelper.type();
    }

}
