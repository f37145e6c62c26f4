package CybeTo;

/**
 * Carries a ProjectModifyInfo array for out and inout parameters. The value starts null, and
 * _write then fails with BAD_PARAM.
 */
public final class seqOfProjectModifyInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Warning: public, but internal use only
     */
    public ProjectModifyInfo[] value;

    /**
     * Default constructor
     */
    public seqOfProjectModifyInfoHolder()
    { }

    /**
     * Constructor with the value initialization
     */
    public seqOfProjectModifyInfoHolder(ProjectModifyInfo[] initialValue)
    {
        // Stores the caller's reference directly, without copying.
        this.value = initialValue;
    }

    /**
     * Read dependent state
     */
    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        // Replaces value, using the shared empty array when the count is 0.
        this.value = seqOfProjectModifyInfoHelper.read(input);
    }

    /**
     * Write dependent state
     */
    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        seqOfProjectModifyInfoHelper.write(output,this.value);
    }

    /**
     * Returns the IDL type associated with this Holder's value
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return seqOfProjectModifyInfoHelper.type();
    }

}
