/*
 * User exception with no fields; its message is the repository id, with an optional reason
 * appended after one space.
 */
package Caliber;

import org.omg.CORBA.UserException;

public final class INVALID_FILTER_TYPE extends UserException
{

    public INVALID_FILTER_TYPE ()
    {
        super(INVALID_FILTER_TYPEHelper.id());
    }

    public INVALID_FILTER_TYPE (String _reason)
    {
        super(INVALID_FILTER_TYPEHelper.id() + ' ' + _reason);
    }

} // class INVALID_FILTER_TYPE
