/*
 * Streamable wrapper that lets DISCUSSION_DOES_NOT_EXIST travel as a parameter or inside an Any,
 * handing all marshaling and its TypeCode to DISCUSSION_DOES_NOT_EXISTHelper.
 */
package Caliber;

/** This exception is thrown when a discussion does not exist. */
public final class DISCUSSION_DOES_NOT_EXISTHolder    implements org.omg.CORBA.portable.Streamable

{
    public DISCUSSION_DOES_NOT_EXIST value;


    public DISCUSSION_DOES_NOT_EXISTHolder()
    {


    }


    public DISCUSSION_DOES_NOT_EXISTHolder(DISCUSSION_DOES_NOT_EXIST _vis_value)
    {
        value = _vis_value;
    }


    public void _read(org.omg.CORBA.portable.InputStream input)
    {

        // Replaces value with a newly built exception, or throws MARSHAL if the stream's id does
        // not match.
        value = DISCUSSION_DOES_NOT_EXISTHelper.read(input);

    }


    public void _write(org.omg.CORBA.portable.OutputStream output)
    {

        DISCUSSION_DOES_NOT_EXISTHelper.write(output, value);

    }


    public org.omg.CORBA.TypeCode _type()
    {
        return DISCUSSION_DOES_NOT_EXISTHelper.type();
    }
}
