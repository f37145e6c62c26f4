package CybeTo;

/**
  * Holder class for : DUPLICATE_REQUIREMENT_TYPE_NAME
  */
public final class DUPLICATE_REQUIREMENT_TYPE_NAMEHolder
        implements org.omg.CORBA.portable.Streamable
{
   /**
     * Internal DUPLICATE_REQUIREMENT_TYPE_NAME value
     */
    public DUPLICATE_REQUIREMENT_TYPE_NAME value;

    /**
     * Default constructor
     */
    public DUPLICATE_REQUIREMENT_TYPE_NAMEHolder()
    {
    }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public DUPLICATE_REQUIREMENT_TYPE_NAMEHolder(DUPLICATE_REQUIREMENT_TYPE_NAME initial)
    {
        // Stored as given; null is accepted.
        value = initial;
    }

    /**
     * Read DUPLICATE_REQUIREMENT_TYPE_NAME from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a new instance; a mismatched repository id throws MARSHAL before
        // value is touched.
        value = DUPLICATE_REQUIREMENT_TYPE_NAMEHelper.read(istream);
    }

    /**
     * Write DUPLICATE_REQUIREMENT_TYPE_NAME into the marshalling stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // write emits only the id and never reads value, so a null value is still written.
        DUPLICATE_REQUIREMENT_TYPE_NAMEHelper.write(ostream,value);
    }

    /**
     * Return the DUPLICATE_REQUIREMENT_TYPE_NAME TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // Returns the TypeCode cached by the helper.
        return DUPLICATE_REQUIREMENT_TYPE_NAMEHelper.type();
    }

}
