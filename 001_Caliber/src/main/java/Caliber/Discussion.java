package Caliber;

/** For posting messages to an object  attribute or UDA attribute of an object. */
public final class Discussion implements org.omg.CORBA.portable.IDLEntity

{
    /** List of message IDs read. */
    public int[] read_messages;
    public  MessageThread[] messages;


    /** Constructor */
    public Discussion()
    {


    }


    /** Constructor with field initialization */
    public Discussion(int[] read_messages, MessageThread[] messages)
    {
        // Both arrays are kept by reference, so later changes by the caller show through here.
        this.read_messages = read_messages;
        this.messages = messages;
    }


}
