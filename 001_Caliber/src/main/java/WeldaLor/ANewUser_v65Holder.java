package WeldaLor;

/**
 * Holder class for : ANewUser_v65
 */
final public class ANewUser_v65Holder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal ANewUser_v65 value
     */
    public ANewUser_v65 value;

    /**
     * Default constructor
     */
    public ANewUser_v65Holder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initials value
     */
    public ANewUser_v65Holder(ANewUser_v65 initial)
    {
        // The value is stored by reference, not copied.
        value = initial;
    }

    /**
     * Read ANewUser_v65 from a marshalled stream
     * @param input the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        // Replaces value with a newly built instance rather than filling the existing one.
        value = ANewUser_v65Helper.read(input);
    }

    /**
     * Write ANewUser_v65 into a marshalled stream
     * @param output the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        // value must be set first; after the default constructor it is null and writing it fails.
        ANewUser_v65Helper.write(output, value);
    }

    /**
     * Return the ANewUser_v65 TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return ANewUser_v65Helper.type();
    }

}
