package Caliber;

/** For posting messages to an object  attribute or UDA attribute of an object. */
public final class DiscussionHolder    implements org.omg.CORBA.portable.Streamable

{
    public Discussion value;


    public DiscussionHolder()
    {


    }


    public DiscussionHolder(Discussion _vis_value)
    {
        value = _vis_value;
    }


    public void _read(org.omg.CORBA.portable.InputStream input)
    {

        // Reads read_messages then messages, the same order write uses.
        value = DiscussionHelper.read(input);

    }


    public void _write(org.omg.CORBA.portable.OutputStream output)
    {

        // Writes both arrays in struct order through their sequence helpers.
        DiscussionHelper.write(output, value);

    }


    public org.omg.CORBA.TypeCode _type()
    {
        return DiscussionHelper.type();
    }
}
