/*
 * Two-state enumeration, all messages read (code 0) or all unread (code 1), each a shared
 * instance; from_int maps a code back to that instance.
 */
package Caliber;

public final class eMessagesReadState implements org.omg.CORBA.portable.IDLEntity
{
    private int __value;
    public static final int _ALL_MESSAGES_READ = 0;
    public static final int _ALL_MESSAGES_UNREAD = 1;
    public static final eMessagesReadState ALL_MESSAGES_READ = new eMessagesReadState(_ALL_MESSAGES_READ);
    public static final eMessagesReadState ALL_MESSAGES_UNREAD = new eMessagesReadState(_ALL_MESSAGES_UNREAD);

    public int value ()
    {
        return __value;
    }

    /**
     * For example, 1 gives ALL_MESSAGES_UNREAD; any code other than 0 or 1 throws BAD_PARAM.
     */
    public static eMessagesReadState from_int (int value)
    {
        switch (value) {
        case _ALL_MESSAGES_READ:
            return ALL_MESSAGES_READ;
        case _ALL_MESSAGES_UNREAD:
            return ALL_MESSAGES_UNREAD;
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    protected eMessagesReadState (int value)
    {
        __value = value;
    }
} // class eMessagesReadState
