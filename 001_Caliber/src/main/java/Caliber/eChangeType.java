/*
 * Closed set of four change kinds (created, modified, deleted, moved), each a single shared
 * instance with a code from 0 to 3; from_int returns that instance, so values compare by identity.
 */
package Caliber;

public final class eChangeType implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * The int code that value() returns and the helper writes to the stream.
     */
    private int __value;
    public static final int _OBJECT_CREATED = 0;
    public static final int _OBJECT_MODIFIED = 1;
    public static final int _OBJECT_DELETED = 2;
    public static final int _OBJECT_MOVED = 3;
    public static final eChangeType OBJECT_CREATED = new eChangeType(_OBJECT_CREATED);
    public static final eChangeType OBJECT_MODIFIED = new eChangeType(_OBJECT_MODIFIED);
    public static final eChangeType OBJECT_DELETED = new eChangeType(_OBJECT_DELETED);
    public static final eChangeType OBJECT_MOVED = new eChangeType(_OBJECT_MOVED);

    public int value ()
    {
        return __value;
    }

    /**
     * For example, 3 gives OBJECT_MOVED; 4 or any negative code throws BAD_PARAM.
     */
    public static eChangeType from_int (int value)
    {
        switch (value) {
        case _OBJECT_CREATED:
            return OBJECT_CREATED;
        case _OBJECT_MODIFIED:
            return OBJECT_MODIFIED;
        case _OBJECT_DELETED:
            return OBJECT_DELETED;
        case _OBJECT_MOVED:
            return OBJECT_MOVED;
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    protected eChangeType (int value)
    {
        __value = value;
    }
} // class eChangeType
