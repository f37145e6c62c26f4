/*
 * Streamable holder for a DiscussionManager reference. Reads go through DiscussionManagerHelper,
 * whose unchecked narrowing does no remote type check.
 */
package Caliber;

/** Commands for posting and reading messages to/from an object or UDA attribute. */
public final class DiscussionManagerHolder    implements org.omg.CORBA.portable.Streamable

{
    public DiscussionManager value;


    public DiscussionManagerHolder()
    {


    }


    public DiscussionManagerHolder(DiscussionManager _vis_value)
    {
        value = _vis_value;
    }


    public void _read(org.omg.CORBA.portable.InputStream input)
    {

        value = DiscussionManagerHelper.read(input);

    }


    public void _write(org.omg.CORBA.portable.OutputStream output)
    {

        // A null value is written as a null reference. A value that is not an ObjectImpl raises
        // BAD_PARAM.
        DiscussionManagerHelper.write(output, value);

    }


    public org.omg.CORBA.TypeCode _type()
    {
        return DiscussionManagerHelper.type();
    }
}
