package CybeTo;

/**
 * Carries a ProjectInfo array for out and inout parameters. The default constructor leaves value
 * null, and writing null throws BAD_PARAM.
 */
public final class seqOfProjectInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Warning: public, but internal use only
     */
    public ProjectInfo[] value;

    /**
     * Default constructor
     */
    public seqOfProjectInfoHolder()
    { }

    /**
     * Constructor with the value initialization
     */
    public seqOfProjectInfoHolder(ProjectInfo[] initialValue)
    {
        this.value = initialValue;
    }

    /**
     * Read dependent state
     */
    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        // Replaces value, using the shared empty array for a count of 0.
        this.value = seqOfProjectInfoHelper.read(input);
    }

    /**
     * Write dependent state
     */
    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        seqOfProjectInfoHelper.write(output,this.value);
    }

    /**
     * Returns the IDL type associated with this Holder's value
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return seqOfProjectInfoHelper.type();
    }

}
