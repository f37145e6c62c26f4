/*
 * Field-less user exception; its message starts with the id returned by
 * INVALID_MEANINGHelper.id(), followed by a space and an optional reason.
 */
package Caliber;

import org.omg.CORBA.UserException;

public final class INVALID_MEANING extends UserException
{

    public INVALID_MEANING ()
    {
        super(INVALID_MEANINGHelper.id());
    }

    public INVALID_MEANING (String _reason)
    {
        super(INVALID_MEANINGHelper.id() + ' ' + _reason);
    }

} // class INVALID_MEANING
