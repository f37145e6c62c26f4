package CybeTo;

/**
 * Carries an ElectronicSignature array for out and inout parameters. The default constructor
 * leaves value null, so assign it before _write, which throws BAD_PARAM on null.
 */
public final class seqOfElectronicSignaturesHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Warning: public, but internal use only
     */
    public ElectronicSignature[] value;

    /**
     * Default constructor
     */
    public seqOfElectronicSignaturesHolder()
    { }

    /**
     * Constructor with the value initialization
     */
    public seqOfElectronicSignaturesHolder(ElectronicSignature[] initialValue)
    {
        this.value = initialValue;
    }

    /**
     * Read dependent state
     */
    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        this.value = seqOfElectronicSignaturesHelper.read(input);
    }

    /**
     * Write dependent state
     */
    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        seqOfElectronicSignaturesHelper.write(output,this.value);
    }

    /**
     * Returns the IDL type associated with this Holder's value
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return seqOfElectronicSignaturesHelper.type();
    }

}
